/*
 * Delivers data messages to FMService through onMessageReceived and onNewToken, then checks the
 * notifications, preferences, tag priorities, unread groups and screens they lead to. push builds
 * the RemoteMessage from key, value strings and idles the main looper so posted work ends before
 * the assertions. shows searches a view tree for text, and priority reads one tag's row. The
 * application, its NotificationManager and that manager's shadow are fields, and LocalServer is
 * reset before each test.
 */
package com.zenrovik.android.addiszena.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feed.AppComponent;
import app.feed.LocalServer;
import app.storage.TagTable;

import com.google.firebase.messaging.RemoteMessage;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ReadActivity;
import com.zenrovik.android.addiszena.models.User;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import com.google.firebase.messaging.FirebaseMessaging;

/** Pushes delivered to FMService as Firebase Messaging does, and what they leave behind. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * JUnit makes a new instance for each test, so these fields are read again for every test's
     * application.
     */
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    ShadowNotificationManager notifications = shadowOf(manager);

    @Before
    public void setUp() throws Exception {
        LocalServer.reset();
    }

    /** Delivers a data message as key, value pairs and runs the work it enqueues. */
    static void push(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        // Strings are read two at a time; an odd count throws on the last key, and a repeated key
        // keeps its later value.
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        // A fresh service instance takes each push.
        Robolectric.setupService(FMService.class).onMessageReceived(new RemoteMessage(data));
        ShadowLooper.idleMainLooper();
    }

    static boolean shows(View view, String text) {
        // Pre-order search that is true at the first TextView whose text contains the string.
        if (view instanceof TextView t && t.getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup group)
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void newsPushOpensTheArticle() throws Exception {
        push("fmsType", "newsUpdate", "fmsTitle", "Breaking", "fmsContent", "Light rail opens", "itemId", "101");
        // The notification id is the item id, 101 here.
        Notification n = notifications.getNotification(101);
        assertEquals("Breaking", n.extras.getString(Notification.EXTRA_TITLE));
        // The PendingIntent's saved intent is launched as a tap on the notification would.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        ReadActivity read = LocalServer.launch(ReadActivity.class, open);
        LocalServer.waitFor(() -> shows(read.getWindow().getDecorView(), "Light rail line to Bole opens"));
        // the same item again is not notified twice
        manager.cancelAll();
        push("fmsType", "newsUpdate", "fmsTitle", "Breaking", "fmsContent", "Again", "itemId", "101");
        assertEquals(0, notifications.size());
    }

    static int priority(TagTable tags, String tag) {
        // Expects a row for the tag; the single column is its priority.
        try (var c = tags.database.rawQuery("select priority from tagTable where tag = ?", new String[]{tag})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void tagPushKeepsItsIntervalAndLessLikeThisLowersThePriority() throws Exception {
        TagTable tags = AppComponent.instance.database.getTagTable();
        push("fmsType", "newsUpdate", "fmsTitle", "Football", "fmsContent", "Squad named", "itemId", "112", "tagId", "football");
        Notification n = notifications.getNotification(112);
        // actions[0] lowers the tag's priority; actions[1], used below, raises it and also opens
        // the article.
        assertEquals("Less like this", n.actions[0].title.toString());
        // a second item of the tag within the priority's interval (12 hours at 4) waits
        push("fmsType", "newsUpdate", "fmsTitle", "Football", "fmsContent", "League", "itemId", "110", "tagId", "football");
        assertNull(notifications.getNotification(110));

        // The first tag push leaves football at priority 4.
        assertEquals(4, priority(tags, "football"));
        n.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(3, priority(tags, "football"));
        // Less like this also removes the notification it was tapped on.
        assertNull(notifications.getNotification(112));
        // 13 hours on, priority 3 (24 hours) still waits; after "more like this" (4, 12 hours) it goes
        tags.database.execSQL("update tagTable set last_notify = ? where tag = 'football'", new Object[]{System.currentTimeMillis() - 13 * 3600000L});
        push("fmsType", "newsUpdate", "fmsTitle", "Football", "fmsContent", "League", "itemId", "110", "tagId", "football");
        assertNull(notifications.getNotification(110));
        n.actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(4, priority(tags, "football"));
        // More like this also starts the read screen for item 112.
        assertEquals("112", shadowOf(app).getNextStartedActivity().getStringExtra("newsID"));
        // At priority 4 the 13 hours now exceed the 12-hour interval, so this one is shown.
        push("fmsType", "newsUpdate", "fmsTitle", "Football", "fmsContent", "League", "itemId", "110", "tagId", "football");
        assertNotNull(notifications.getNotification(110));
        assertTrue(tags.recalcPriority(-1, "football"));
    }

    @Test
    public void coinPushStoresAdFreeTime() {
        // expiry is now plus 259,200,000 ms; the remaining time must stay above two days,
        // 172,800,000 ms, which leaves room for the time the test takes.
        long now = System.currentTimeMillis(), expiry = now + 3 * 86400000L;
        push("fmsType", "gkaCoin", "fmsTitle", "Reward", "fmsContent", "Three days ad-free", "fmsAdFree", "" + expiry, "fmsTime", "" + now);
        // Kept as the absolute expiry time under "_AdFree".
        assertEquals(expiry, AppComponent.instance.prefs.prefs.getLong("_AdFree", 0));
        assertTrue(AppComponent.instance.prefs.getAdFreeRemaining() > 2 * 86400000L);
        // The coin push also shows exactly one notification.
        assertEquals(1, notifications.size());
    }

    @Test
    public void silentPushesShowNothing() {
        // The saved user has id 7, the same as itemFrom in the next two pushes, so the user's own
        // post and comment stay silent.
        AppComponent.saveUser(new User(7, "Sara", "", ""));
        push("fmsType", "groupPost", "fmsTitle", "Sport", "fmsContent", "My post", "itemId", "2", "itemFrom", "7");
        push("fmsType", "newsComment", "fmsTitle", "News", "fmsContent", "My comment", "itemId", "103", "itemFrom", "7");
        // noShow with subtype gkaCoin still stores ad-free time, checked below as _AdFree 5000,
        // without a notification.
        push("fmsType", "noShow", "fmsSubType", "gkaCoin", "fmsAdFree", "5000", "fmsTime", "1000");
        // With show_notif false even a news update shows nothing.
        AppComponent.instance.prefs.prefs.edit().putBoolean("show_notif", false).apply();
        push("fmsType", "newsUpdate", "fmsTitle", "News", "fmsContent", "Switched off", "itemId", "104");
        assertEquals(0, notifications.size());
        // The user's own group post leaves no unread group.
        assertTrue(AppComponent.instance.userStore.readGroupsNotif().isEmpty());
        assertEquals(5000, AppComponent.instance.prefs.prefs.getLong("_AdFree", 0));
    }

    @Test
    public void newTokenIsKeptAndJoinsTheTopicOfAllUsers() {
        // Unsubscribing first makes the topic check depend on onNewToken alone.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("allUser");
        Robolectric.setupService(FMService.class).onNewToken("token-2");
        ShadowLooper.idleMainLooper();
        assertEquals("token-2", AppComponent.instance.prefs.getFirebaseToken());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("allUser"));
    }

    @Test
    public void forumPushMarksTheGroupUnread() throws Exception {
        push("fmsType", "groupPost", "fmsTitle", "Sport", "fmsContent", "New post", "itemId", "2", "itemFrom", "7");
        // The group post's itemId is recorded as unread, printed as "[2]".
        assertEquals("[2]", AppComponent.instance.userStore.readGroupsNotif().toString());
        Intent open = shadowOf(notifications.getAllNotifications().get(0).contentIntent).getSavedIntent();
        // gotoFrag tells MainActivity which fragment to open.
        assertEquals("forum_fragment", open.getStringExtra("gotoFrag"));
        MainActivity main = LocalServer.launch(MainActivity.class, new Intent(app, MainActivity.class));
        View badge = main.navigationView.getMenu().findItem(R.id.nav_forum).getActionView();
        // The forum menu badge counts the one unread group.
        assertEquals("1", ((TextView) badge.findViewById(R.id.actionTV)).getText().toString());
    }

    @Test
    public void updatePushStoresTheVersionsAndTheNewVersionDialogFollows() throws Exception {
        push("fmsType", "appUpdate", "appVersionCode", "110", "mustUpdateCode", "108");
        // Both version codes are kept as ints in preferences.
        assertEquals(110, AppComponent.instance.prefs.prefs.getInt("LatestVersion", 0));
        assertEquals(108, AppComponent.instance.prefs.prefs.getInt("MustUpdateVersion", 0));
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("New version available", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification opens a market: URI.
        assertEquals("market", shadowOf(n.contentIntent).getSavedIntent().getData().getScheme());
        // MainActivity shows the dialog itself only below API 21
        MainActivity main = LocalServer.launch(MainActivity.class, new Intent(app, MainActivity.class));
        main.showNewVersionDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "A new version of Addis Zena is available"));
        // a required update offers no "remind me later" and can't be cancelled
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LocalServer.waitFor(() -> !dialog.isShowing());
        // The positive button starts a market: intent.
        assertEquals("market", shadowOf(app).getNextStartedActivity().getData().getScheme());
        // with no store app on the device the button still just closes the dialog
        shadowOf(app).checkActivities(true);
        main.showNewVersionDialog();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Even then the click must close the dialog.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LocalServer.waitFor(() -> !again.isShowing());
    }

    @Test
    public void downloadedUpdateOffersARestart() throws Exception {
        // Sets the shared update state before the launch that must show the downloaded-update
        // message.
        n7.b_2.updateInfo = new app.update.UpdateState(2, 11);
        try {
            MainActivity main = LocalServer.launch(MainActivity.class, new Intent(app, MainActivity.class));
            LocalServer.waitFor(() -> shows(main.getWindow().getDecorView(), "An update has been downloaded."));
            assertTrue(shows(main.getWindow().getDecorView(), "Restart"));
        } finally {
            // Set back in finally, so a failed assertion does not leave the state for later tests.
            n7.b_2.updateInfo = new app.update.UpdateState(1, 0);
        }
    }
}
