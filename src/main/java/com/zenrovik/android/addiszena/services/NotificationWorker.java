/*
 * Turns a push payload, delivered as WorkManager input Data, into a local notification or a
 * preference update. showNotificationFromData dispatches on the "fmsType" key. A missing type or
 * "appUpdate" only records version codes and may post an update prompt. Other types choose an
 * AppNotification style, store ad-free times through applyAdFreeData, or record group ids in
 * LocalStorage. Both public methods catch Exception themselves, so doWork returns failure only if
 * something not derived from Exception escapes.
 */
package com.zenrovik.android.addiszena.services;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.feed.AppComponent;
import app.feed.AppPreferences;
import app.feed.LocalStorage;

import com.zenrovik.android.addiszena.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class NotificationWorker extends Worker {

    public final AppPreferences prefs;

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        prefs = AppComponent.getPrefsFor(context);
    }

    @NonNull
    @Override
    public final Result doWork() {
        Data inputData = getInputData();
        boolean result = false;

        try {
            showNotificationFromData(inputData);
            result = true;
        } catch (Exception ignore) { }


        if (result)
            return Result.success();

        return Result.failure();
    }

    public final void showNotificationFromData(Data inputData) {
        try {
            AppNotification notification = new AppNotification(getApplicationContext());
            String type = inputData.getString("fmsType");
            // A null type is handled here too, so the switch below never sees null. It simply
            // returns without posting anything.
            if ( type == null || "appUpdate".equals(type) ) {
                if ("appUpdate".equals(type)) {
                    String appUpdate = inputData.getString("appVersionCode");
                    String mustUpdate = inputData.getString("mustUpdateCode");
                    // A missing or empty code falls back to 105, which fails the check below, so
                    // nothing is stored. A non-numeric code throws NumberFormatException, which
                    // the outer catch absorbs. For example, an appVersionCode of "110" with no
                    // mustUpdateCode stores a latest version of 110 and a must-update version of
                    // 1.
                    int versionCode = (appUpdate != null && !appUpdate.isEmpty()) ? Integer.parseInt(appUpdate) : 105;
                    int mustUpdateCode = mustUpdate!=null && !mustUpdate.isEmpty() ?
                            Integer.parseInt(mustUpdate) : 1;
                    if (versionCode > 105) {
                        prefs.setLatestVersion(versionCode);
                        prefs.setMustUpdateVersion(mustUpdateCode);
                        // nextInt(9) returns 0 to 8, so the update notification id falls between
                        // 22 and 30.
                        int notificationId = new Random().nextInt(9) + 22;
                        Intent showIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.zenrovik.android.addiszena"));
                        PendingIntent intent = PendingIntent.getActivity(notification.context, notificationId,
                                showIntent, 0);
                        notification.postNotification(notificationId, notification.getString(R.string.new_version_title),
                                notification.getString(R.string.new_version), intent,
                                "defaultNotification",
                                "AddisZena Notification");
                    }
                }
                return;
            }

            String title = inputData.getString("fmsTitle");
            String body = inputData.getString("fmsContent");
            String id = inputData.getString("itemId");
            String tagId = inputData.getString("tagId");
            String fromUser = "";

            switch (type) {
                case "gkaCoin":
                    // The coin payload always updates the ad-free time and notifies, without
                    // consulting the showNotification preference.
                    applyAdFreeData(inputData);
                    notification.notifyDefault(title, body);
                    break;
                case "noShow":
                    // "noShow" posts nothing. It updates the ad-free data only when the subtype is
                    // "gkaCoin".
                    String fmsSubType = inputData.getString("fmsSubType");
                    if ("gkaCoin".equals(fmsSubType))
                        applyAdFreeData(inputData);
                    break;
                case "newsUpdate":
                    // Only news updates respect the user's notification setting. The other types
                    // ignore it.
                    if (!prefs.showNotification())
                        return;

                    // A non-empty tagId routes to the tag notification, which takes the item id as
                    // a string instead of a numeric notification id.
                    if (tagId != null && !tagId.isEmpty()) {
                        notification.notifyForTag(title, body, id, tagId);
                    } else {
                        int notificationId;
                        NotificationCompat.Action[] actions = {};

                        try {
                            // A numeric itemId becomes the notification id. Otherwise the id is
                            // nextInt(9) plus 2 plus 1, which gives 3 to 11.
                            notificationId = Integer.parseInt(id);
                        } catch (Exception e) {
                            Random random = new Random();
                            notificationId = random.nextInt(9) + 2;
                            notificationId++;
                        }
                        notification.notifyNews(title, body, id, notificationId,
                                "newNews",
                                "News Update", actions);
                    }

                    break;
                case "newsReplay":
                case "newsComment":
                    fromUser = inputData.getString("itemFrom");

                    // This skips comments by the current user. If the user id is empty and
                    // itemFrom is absent, equals(null) is false, so the notification is posted.
                    if (!AppComponent.getUserId().equals(fromUser)) {
                        int notificationId;
                        NotificationCompat.Action[] actions = {};

                        try {
                            notificationId = Integer.parseInt(id);
                        } catch (Exception e) {
                            Random random = new Random();
                            notificationId = random.nextInt(9) + 2;
                            notificationId++;
                        }

                        notification.notifyNews(title, body, id, notificationId,
                                "newNews",
                                "News Update", actions);
                    }

                    break;
                case "groupPost":
                case "groupReplay":
                    fromUser = inputData.getString("itemFrom");
                    if (!AppComponent.getUserId().equals(fromUser)) {
                        notification.notifyForumPost(title, body);

                        // Records the group id only once, so repeated posts in the same group do
                        // not grow the stored list.
                        LocalStorage localStorage = AppComponent.getUserStore(getApplicationContext());
                        ArrayList<String> groupsNotified = localStorage.readGroupsNotif();
                        if (!groupsNotified.contains(id)) {
                            groupsNotified.add(id);
                            localStorage.writeGroupsNotif(groupsNotified);
                        }
                    }
                    break;

                default:
                    // Any unrecognised type falls back to a plain title and body notification.
                    notification.notifyDefault(title, body);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both strings are parsed before anything is written. A missing or bad fmsTime therefore also
     * prevents fmsAdFree from being stored, because parseLong(null) throws NumberFormatException.
     * The ad-free value is treated as epoch milliseconds, through Date, only for the log line.
     */
    public final void applyAdFreeData(Data inputData) {
        try {
            String adFree = inputData.getString("fmsAdFree");
            String time = inputData.getString("fmsTime");
            long adFreeFinalTime = Long.parseLong(adFree);
            Date date = new Date(adFreeFinalTime);
            long requestTime = Long.parseLong(time);

            Log.i("GkaReward", "NotificationWorker setAdFree adFree: "+date.toString());

            prefs.setAdFreeTime(adFreeFinalTime);
            // The server time is saved only when it is above 1, matching the rule in DailyWorker.
            if (requestTime > 1)
                prefs.saveServerTime(requestTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
