/*
 * Builds and posts the app's notifications: forum updates, news items, default messages, and
 * tag-based news with two feedback actions. The constructor initialises AppComponent, takes its
 * preferences and database, and switches to Resources localised to the saved language; getString
 * uses these for the action labels. Each notify method picks an id and a PendingIntent and passes
 * them to postNotification, which hands title, message, intent and actions to x.d_2 and posts
 * through NotificationManager. notifyForTag goes through notifyNews. ActionReceiver passes
 * feedback to TagTable.recalcPriority, and notifyForTag reads the stored priority back to decide
 * how long a tag must wait before it is notified again.
 */
package com.zenrovik.android.addiszena.services;

import androidx.core.content.ContextCompat;
import a0.f0_2;
import a0.x;

import app.feed.AppComponent;
import app.feed.AppPreferences;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.common.DefaultTags;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ReadActivity;

import db.FollowUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import database.DatabaseProvider;

import app.storage.TagTable;

public final class AppNotification {
    public Context context;

    public DatabaseProvider database;
    public AppPreferences preferences;
    public Resources resources;

    public AppNotification(Context context) {
        // The context must be the Application itself, because any other Context fails this cast.
        AppComponent.init((Application) context);
        this.context = context;
        this.preferences = AppComponent.instance.prefs;
        this.database = AppComponent.instance.database;
        this.resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        // Both branches build the same locale and differ only in how it is put on the
        // Configuration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // A lang of 1, which is also the default when unset, selects "am"; any other value
            // selects "en". The country is always ET.
            int lang = preferences.prefs.getInt("lang", 1);
            String language = "en";
            if (lang == 1) {
                language = "am";
            }
            Locale locale = new Locale(language, "ET");
            Locale.setDefault(locale);
            config.locale = locale;
        } else {
            int lang = preferences.prefs.getInt("lang", 1);
            String language = "en";
            if (lang == 1) {
                language = "am";
            }
            Locale locale = new Locale(language, "ET");
            Locale.setDefault(locale);
            config.setLocale(locale);
        }
        // Below API 25 the shared Resources are updated in place. From API 25 a configuration
        // context supplies a separate localised Resources, which getString then prefers.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } else {
            Context configContext = context.createConfigurationContext(config);
            this.resources = configContext.getResources();
        }
    }

    public final void notifyForumPost(String title, String msg) {
        // Gives an id from 12 to 20: nextInt(9) returns 0 to 8, and 12 is added. A later post with
        // the same id replaces the earlier notification.
        int notification_id = new Random().nextInt((20 - 12) + 1) + 12;
        Intent intent = new Intent(this.context, MainActivity.class);
        intent.putExtra("gotoFrag", "forum_fragment");
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, notification_id, intent, 0);
        postNotification(notification_id, title, msg, pendingIntent, "newForumPost", "Forum Update");
    }

    public final void notifyNews(String title, String msg, String newsID, int notification_id, String channelId, String channelName, x.a_2... actions) {
        String notifiedNews = this.preferences.prefs.getString("NotifiedNews", "");
        // Posted ids are kept space-separated, newest first. The leading space lets the first id
        // match the same " id " pattern as the rest, so "42" matches in "42 7 " but not in "142 7
        // ". An empty title posts nothing and records nothing.
        if (!(" " + notifiedNews).contains(" " + newsID + " ") && !title.isEmpty()) {
            notifiedNews = newsID + " " + notifiedNews;
            // only the most recent ids are remembered
            if (notifiedNews.length() > 500)
                notifiedNews = notifiedNews.substring(0, 500);
            this.preferences.prefs.edit().putString("NotifiedNews", notifiedNews).apply();
            Intent intent = new Intent(this.context, ReadActivity.class);
            intent.putExtra("from_notif", true);
            intent.putExtra("newsID", newsID);
            intent.setFlags(268435456);
            // Using the notification id as the request code keeps PendingIntents for different ids
            // from replacing each other.
            PendingIntent pendingIntent = PendingIntent.getActivity(this.context, notification_id, intent, 1073741824);
            postNotification(notification_id, title, msg, pendingIntent, channelId, channelName, actions);
        }
    }

    public final void notifyDefault(String title, String msg) {
        if (title != null && !title.isEmpty()) {
            // Gives an id from 22 to 30, so default messages do not collide with forum ids. A null
            // or empty title posts nothing.
            int notification_id = new Random().nextInt((30 - 22) + 1) + 22;
            Intent intent = new Intent(this.context, MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this.context, notification_id, intent, 0);
            postNotification(notification_id, title, msg, pendingIntent, "defaultNotification", "AddisZena Notification");
        }
    }

    public final void postNotification(int notification_id, String title, String msg, PendingIntent pendingIntent, String channelId, String channelName, x.a_2... actions) {
        // An id of -1 means nothing is posted. Messages over 100 characters are cut to their first
        // 100 plus "...".
        if (notification_id != -1) {
            if (msg.length() > 100) msg = msg.substring(0, 100) + "...";

            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from API 26, and creating one with an existing id is allowed, so
            // this runs on every post.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, 4);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            long when = System.currentTimeMillis();
            x.d_2 builder = new x.d_2(this.context, channelId);
            builder.f = x.d_2.a(msg);
            builder.e = x.d_2.a(title);
            x.c_2 style = new x.c_2();
            style.b = x.d_2.a(msg);
            builder.e(style);
            Notification notification = builder.s;
            notification.defaults = -1;
            notification.flags |= 1;
            builder.s.tickerText = x.d_2.a(title);
            builder.s.icon = 2131232370;
            int secColor = Color.rgb(20, 80, 160);
            builder.s.ledARGB = secColor;
            builder.s.ledOnMS = 2000;
            builder.s.ledOffMS = 2000;
            builder.s.flags = builder.s.flags & ~1 | 1;
            builder.b(true);
            builder.g = pendingIntent;
            builder.p = 1;
            builder.s.when = when;
            builder.o = ContextCompat.getColor(this.context, R.color.colorPrimary);

            // With no actions passed, the varargs array is empty. Null entries are skipped, so
            // callers may pass partly filled arrays.
            for (x.a_2 action : actions) {
                if (action != null)
                    builder.b.add(action);
            }

            notificationManager.notify(notification_id, new f0_2(builder).a());
        }
    }

    public final String getString(int resId) {
        // Prefers the localised Resources from the constructor and falls back to the context's own
        // strings.
        if (this.resources != null) {
            return this.resources.getString(resId);
        }
        return this.context.getString(resId);
    }

    public static class ActionReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // An action_type of 1 passes 1 to recalcPriority and opens the article. A type of 2
            // passes -1, and any other type changes nothing. In every case the notification named
            // by notifId is cancelled, or -1 if the extra is missing. AppComponent.instance is
            // used without initialising it here.
            if (intent != null) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                int id = intent.getIntExtra("action_type", 0);
                String news_id = intent.getStringExtra("newsID");
                String tag_id = intent.getStringExtra("tag_id");
                int notifId = intent.getIntExtra("notifId", -1);
                AppComponent component = AppComponent.instance;
                TagTable tagTable = component.database.getTagTable();
                switch (id) {
                    case 1:
                        tagTable.recalcPriority(1, tag_id);
                        Intent newsIntent = new Intent(context, ReadActivity.class);
                        newsIntent.putExtra("from_notif", true);
                        newsIntent.putExtra("newsID", news_id);
                        newsIntent.addFlags(268435456);
                        context.startActivity(newsIntent);
                        break;
                    case 2:
                        tagTable.recalcPriority(-1, tag_id);
                        break;
                    default:
                        break;
                }
                if (manager != null) {
                    manager.cancel(notifId);
                }
            }
        }
    }

    public final void notifyForTag(String title, String message, String news_id, String tag_id) {
        String tagKey = FollowUtils.toId(tag_id);
        TagTable tagTable = database.getTagTable();
        // A missing row or a failed query keeps last_notify 0 and priority 4, so an unseen tag can
        // be notified at once, using the interval at index 4.
        long last_notify = 0;
        int priority = 4;
        try {
            Cursor cursor = tagTable.database.query(true, "tagTable", new String[]{"last_notify", "priority"}, "_id = ?", new String[]{tagKey}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                last_notify = cursor.getLong(cursor.getColumnIndex("last_notify"));
                priority = cursor.getInt(cursor.getColumnIndex("priority"));
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Log.e("addiszena_db", "getTagNotifyData ", e);
        }
        long current_time = Calendar.getInstance().getTimeInMillis();
        long interval;
        // Only priorities 0 to 7 index notifyIntervals, and any other value uses index 4. For
        // example, with last_notify 1,000 and an interval of 500, a notification is allowed once
        // the clock passes 1,500.
        if (priority >= 0 && priority < 8)
            interval = DefaultTags.notifyIntervals[priority];
        else
            interval = DefaultTags.notifyIntervals[4];
        if (current_time > last_notify + interval) {
            // update last_notify
            tagTable = database.getTagTable();
            current_time = Calendar.getInstance().getTimeInMillis();
            ContentValues values = new ContentValues();
            values.put("last_notify", current_time);
            tagTable.updateTag(tagKey, values);
            int notifId = -1;
            try {
                // A numeric news id doubles as the notification id, so notifying the same article
                // again replaces the earlier one. Otherwise a random id from 3 to 11 is used:
                // nextInt(9) plus 3.
                notifId = Integer.parseInt(news_id);
            } catch (Exception e) {
                notifId = new Random().nextInt(9) + 2 + 1;
            }
            // Slot 0 holds the "less like this" action and slot 1 the "more like this" one.
            // postNotification adds them in this order.
            x.a_2[] actions = new x.a_2[2];
            Bundle bundle = new Bundle();
            // The shared bundle gives ActionReceiver the id to cancel and the news and tag ids it
            // acts on.
            bundle.putInt("notifId", notifId);
            bundle.putString("newsID", news_id);
            bundle.putString("tag_id", tag_id);
            Intent intent = new Intent(context, ActionReceiver.class);
            intent.putExtras(bundle);
            intent.putExtra("action_type", 1);
            intent.addFlags(268435456);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    notifId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
            );
            x.a_2 action = new x.a_2(R.drawable.ic_action_like,
                    getString(R.string.more_like_this),
                    pendingIntent
            );
            actions[1] = action;

            intent = new Intent(context, ActionReceiver.class);
            intent.putExtras(bundle);
            intent.putExtra("action_type", 2);
            // Its own action keeps this PendingIntent apart from the first one, which has the same
            // request code.
            intent.setAction("less_like_this");
            pendingIntent = PendingIntent.getBroadcast(
                    context,
                    notifId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
            );
            action = new x.a_2(R.drawable.ic_action_dislike,
                    getString(R.string.less_like_this),
                    pendingIntent
            );
            actions[0] = action;

            notifyNews(title, message, news_id, notifId, "forMeNews", "News For Me", actions);
        }


    }
}
