/*
 * Runs each background worker once through WorkManager under Robolectric, then checks what it left
 * behind: the ad-free time and widget news, the tag table, Firebase topics and launcher shortcuts,
 * or the news cache. Each test starts from LocalServer.reset() and shares the AppPreferences that
 * AppComponent holds. run() enqueues a one-time request and then idles the main looper, so work
 * posted there has run before the assertions. Tests that change process-wide state (the default
 * time zone, App.apiUrl) put it back in a finally block, so later tests see the usual values.
 */
package com.zenrovik.android.addiszena.services;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ShortcutManager;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import api.ApiService;
import app.feed.AppComponent;
import app.feed.AppPreferences;
import app.feed.LocalServer;
import app.feed.LocalStorage;
import app.feed.NewsBookmarkRepository;
import app.feed.UserRepository;
import app.storage.TagTable;

import com.zenrovik.android.addiszena.App;
import com.zenrovik.android.addiszena.models.BookmarkObject;
import com.zenrovik.android.addiszena.models.GkaCoin;
import com.zenrovik.android.addiszena.network.models.WidgetNews;
import com.zenrovik.android.addiszena.widgets.WidgetHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.google.firebase.messaging.FirebaseMessaging;

/** The periodic workers, run through WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    Application app = RuntimeEnvironment.getApplication();
    AppPreferences prefs;

    /**
     * Resets LocalServer before every test and picks up the preferences from the app component, so
     * each test reads the same preferences object the workers write to.
     */
    @Before
    public void setUp() throws Exception {
        LocalServer.reset();
        prefs = AppComponent.instance.prefs;
    }

    /**
     * The request is built from the worker class alone, so the worker gets no input data.
     */
    void run(Class<? extends ListenableWorker> worker) {
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(worker).build());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares news by title only, so two lists built separately (server response and widget
     * cache) can be checked with assertEquals without relying on WidgetNews equality.
     */
    static List<String> titles(List<? extends WidgetNews> news) {
        List<String> titles = new ArrayList<>();
        for (WidgetNews n : news) titles.add(n.getTitle());
        return titles;
    }

    @Test
    public void dailyWorkerRefreshesAdFreeTimeOnEvenDaysAndWidgetNewsOnOddDays() throws Exception {
        LocalServer.login(LocalServer.SARA);
        ApiService server = UserRepository.getInstance().api.service;
        // Creates a "daily" coin for user "2" on the server and then reads back that user's
        // ad-free value, which the even-day branch expects the worker to copy locally.
        server.createCoin(GkaCoin.ServePost.accept("2", "daily")).execute();
        long adFree = server.getUserAdFree("2").execute().body().adFree;
        // Zeroing the local ad-free time makes a refresh visible: the even-day assertion only
        // passes if the worker wrote the server value.
        prefs.setAdFreeTime(0);
        prefs.setWidgetEnabled(true);
        // a day apart, so that (but on the 31st and 29 February) both kinds of day are run
        TimeZone zone = TimeZone.getDefault();
        try {
            // The two zones are 24 hours apart, so at any instant their dates are consecutive. For
            // example, at 10:00 UTC on the 14th the first pass sees the 13th (odd) and the second
            // sees the 14th (even).
            for (String day : new String[] {"Etc/GMT+12", "Etc/GMT-12"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(day));
                run(DailyWorker.class);
                // Calendar.getInstance() is read after setDefault, so it sees the same date the
                // worker saw in this pass.
                if (Calendar.getInstance().get(Calendar.DATE) % 2 == 0) {
                    // Reads the raw "_AdFree" key from the underlying SharedPreferences rather
                    // than through an AppPreferences getter.
                    assertEquals(adFree, prefs.prefs.getLong("_AdFree", 0));
                } else {
                    assertEquals(titles(server.getWidgetNews().execute().body().data()), titles(WidgetHelper.loadNews(app)));
                }
            }
        } finally {
            // Restores the zone even when an assertion fails, since the default time zone is
            // global to the test JVM.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void weeklyWorkerRefreshesTagsThenFollowsThePopularOnes() {
        TagTable tags = AppComponent.instance.database.getTagTable();
        // Removes the coffee row first, so finding it after the run shows the worker refilled the
        // table.
        tags.database.delete("tagTable", "tag = 'coffee'", null);
        run(WeeklyWorker.class);
        assertTrue(tags.database.rawQuery("select * from tagTable where tag = 'coffee'", null).moveToFirst());
        // on the counter's other turns the most read tag gets its topic and a launcher shortcut
        prefs.prefs.edit().putInt("a_t_u", 1).apply();
        // Gives coffee a read count of 9, so it is the tag the second run is expected to treat as
        // most read.
        tags.database.execSQL("update tagTable set read_count = 9 where tag = 'coffee'");
        run(WeeklyWorker.class);
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("Tag_coffee"));
        // The first dynamic shortcut must point at the coffee tag through its intent's "source"
        // extra.
        assertEquals("coffee", app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getIntent().getStringExtra("source"));
    }

    @Test
    public void aRewardThatCannotReachTheServerFails() throws Exception {
        // App.apiUrl is static, so it is saved here and restored in finally for the other tests.
        String server = App.apiUrl;
        App.apiUrl = LocalServer.nowhere();
        try {
            // Builds the worker parameters from the input that RewardRequestFactory prepares for
            // user "2" and reward "invites", then calls doWork directly so its Result can be
            // inspected.
            WorkerParameters input = new WorkerParameters(AddReward.RewardRequestFactory.buildRequest("2", "invites").b.e);
            assertTrue(new AddReward(app, input).doWork() instanceof ListenableWorker.Result.Failure);
        } finally {
            App.apiUrl = server;
        }
    }

    @Test
    public void cacheCleanerDropsTheOldestButKeepsBookmarkedArticles() {
        LocalStorage store = AppComponent.instance.userStore;
        ArrayList<String> ids = new ArrayList<>();
        HashMap<String, HashMap<String, Object>> news = new HashMap<>();
        // Ids n0 to n39 are written in order; the test treats the later ones as newer.
        for (int i = 0; i < 40; i++) {
            ids.add("n" + i);
            news.put("n" + i, new HashMap<>());
        }
        store.writeFullNewsCache(ids, news);
        NewsBookmarkRepository bookmarks = NewsBookmarkRepository.getInstance();
        for (String id : new String[]{"n0", "n5"}) bookmarks.bookmarks.put(id, new BookmarkObject(id, "t", "s", "d"));
        // Saves the bookmarks after filling the map directly, before the worker runs.
        bookmarks.saveBookmarks();
        run(CleanCacheWorker.class);
        // 30 plus the two bookmarks stay: the bookmarked and the newest
        List<String> kept = new ArrayList<>(List.of("n0", "n5"));
        // n10 to n39 are the 30 newest. n0 and n5 lie among the 10 dropped oldest, so they stay
        // only because they are bookmarked, and they come first in the kept order.
        kept.addAll(ids.subList(10, 40));
        assertEquals(kept, store.readCatchIds());
        // 30 newest plus 2 bookmarked gives 32 cached entries.
        assertEquals(32, store.readFullNewsCache().size());
        assertTrue(store.readFullNewsCache().containsKey("n5"));
    }
}
