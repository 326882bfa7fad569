/*
 * Robolectric tests that launch MainActivity against LocalServer and check the home feed, its
 * sheets, the drawer, deep links, the theme switch, failure and retry, and ads. Before each test
 * the server is reset, the static tab order is cleared and the shared preferences are taken.
 * home() launches and waits until the first tab's FeedViewModel has finished page 0 and cards are
 * on screen. The view helpers read the first tab through the ScrollView inside recyclerView: down
 * scrolls to its end so lower rows get made, titles lists the card titles from top to bottom, and
 * pull sends a drag to the SwipeRefreshLayout.
 */
package com.zenrovik.android.addiszena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkManager;

import app.feed.AppComponent;
import app.feed.LocalServer;
import app.feed.NewsRepository;
import app.viewmodel.FeedViewModel;
import app.viewmodel.TabSortViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.ui.GkaWebView;

import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        LocalServer.reset();
        // The static order is cleared so that an order cached by an earlier test does not replace
        // the saved or default one.
        TabSortViewModel.tabOrder = new ArrayList<>();
        prefs = AppComponent.instance.prefs.prefs;
    }

    static MainActivity launch(Intent intent) throws Exception {
        // setClass keeps the intent's action, data and extras and only points it at MainActivity.
        return LocalServer.launch(MainActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Launches home and waits for the first tab's cards of page 0 from the server. */
    static MainActivity home() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        FeedViewModel news = feed(activity);
        // pageIndex is 1 once page 0 has arrived; more than one title means the cards are also
        // drawn.
        LocalServer.waitFor(() -> news.pageIndex == 1 && !news.isLoading() && titles(activity).size() > 1);
        return activity;
    }

    static FeedViewModel feed(MainActivity activity) {
        // ViewModelProvider returns the model already stored under key "0" for this activity and
        // creates one only if none exists; the tests read it as the first tab's feed.
        return new ViewModelProvider(activity).get("0", FeedViewModel.class);
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Reuses AppStart.collect, which skips hidden views and empty texts.
        AppStart.collect(view, texts);
        return texts;
    }

    /** The shown text view with this text, or null. */
    static View find(View view, String text) {
        // Unlike ScreensTest's find, a view that is not shown is only skipped as a match and its
        // children are still searched; isShown already requires every ancestor to be visible.
        if (view.isShown() && view instanceof TextView textView && text.contentEquals(textView.getText())) return view;
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            View found = find(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void pull(SwipeRefreshLayout swipe) {
        long time = SystemClock.uptimeMillis();
        // Down at y 10, moves to 100 and 600, then up at 600: a 590 px pull from near the top at x
        // 100, with every event stamped with the same time.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {10, 100, 600, 600};
        for (int i = 0; i < 4; i++) swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, actions[i], 100, ys[i], 0));
    }

    /** The first tab's list scrolls in this view. */
    static ScrollView scroller(MainActivity activity) {
        return (ScrollView) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    /** Scrolls to the end, where rows are made as they come into view. */
    static boolean down(ScrollView scroll) {
        // fullScroll's result is dropped, and returning true lets the call stand first in a
        // waitFor condition, so each poll scrolls before it checks.
        scroll.fullScroll(View.FOCUS_DOWN);
        return true;
    }

    /** The card titles on the first tab, top to bottom. */
    static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        // The scroller's only child holds the rows; rows without a card_title view are skipped.
        ViewGroup rows = (ViewGroup) scroller(activity).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.card_title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void launchShowsHomeInTheSavedTabOrderWithPage0OfTheNews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The saved ids 0, 4, 3, 2, 1, 5, 6 come out as News, Tech, Social, Sport, Business,
        // Following, Top News.
        try (ObjectOutputStream out = new ObjectOutputStream(app.openFileOutput("tabsort.bin", 0))) {
            out.writeObject(new ArrayList<>(Arrays.asList(0, 4, 3, 2, 1, 5, 6)));
        }
        // Usage statistics are turned off before the launch; the analytics check below shows the
        // setting was applied.
        prefs.edit().putBoolean("SendUsageStat", false).apply();

        MainActivity activity = home();

        assertEquals(Arrays.asList("News", "Tech", "Social", "Sport", "Business", "Following", "Top News"),
                texts(activity.findViewById(R.id.tabs)));
        // the server's news, latest first
        assertEquals(Arrays.asList("Light rail line to Bole opens", "Heavier rains expected in June"), titles(activity).subList(0, 2));
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_home).isChecked());
        assertEquals("Login", activity.userNameView.getText().toString());
        // a counted launch, analytics as the user set it, and the periodic work
        assertEquals(1, prefs.getInt("a_t_u", 0));
        assertTrue(prefs.contains("a_f_u") && prefs.contains("a_l_u"));
        assertFalse(FirebaseAnalytics.getInstance(activity).a.collectionEnabled);
        // The three periodic jobs are registered under these unique names.
        assertEquals(Set.of("weeklyWorkRequest", "cleanChacheWorkRequest", "dailyWorkRequest"), WorkManager.getInstance(activity).uniqueNames);
        // the slider's menu, opened again, still holds its one item
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.c_moreBtn).performClick();
            ShadowPopupMenu.getLatestPopupMenu().dismiss();
        }
        assertEquals(1, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
    }

    static long sliderTimers() {
        // java.util.Timer names its threads "Timer-" followed by a number, so this counts every
        // live Timer thread in the process, not only the slider's.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void gotoFragOpenLinksAndAdLinksOpenTheirScreenWithoutCountingALaunch() throws Exception {
        // The gotoFrag extra picks which screen opens in place of home.
        MainActivity forum = launch(new Intent().putExtra("gotoFrag", "forums"));
        assertNotNull(forum.fragmentManager.D("forum_fragment"));
        assertTrue(forum.navigationView.getMenu().findItem(R.id.nav_forum).isChecked());

        MainActivity settings = launch(new Intent().putExtra("gotoFrag", "setting_fragment"));
        assertNotNull(settings.fragmentManager.D("setting_fragment"));
        assertNull(settings.fragmentManager.D("home_fragment"));

        // A view link whose featureName is tags opens the tags screen; none of these three
        // launches counts, so a_t_u stays 0.
        MainActivity tags = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/open?featureName=tags")));
        assertNotNull(tags.fragmentManager.D("tags_fragment"));
        assertTrue(tags.navigationView.getMenu().findItem(R.id.nav_tags).isChecked());
        assertEquals(0, prefs.getInt("a_t_u", 0));

        // an in-house ad's navigate links open settings and the forum
        MainActivity home = home();
        // The in-house ad's web view is made only when its row comes into view, so each poll
        // scrolls down first.
        LocalServer.waitFor(() -> down(scroller(home)) && home.findViewById(R.id.gkaWebView) != null);
        GkaWebView ad = home.findViewById(R.id.gkaWebView);
        ad.handleAction(Uri.parse(App.apiUrl + "ad?action=navigate&to=settings"));
        // Each navigate link starts MainActivity again; launching the started intent shows the
        // screen the link names.
        assertNotNull(launch(shadowOf(home).getNextStartedActivity()).fragmentManager.D("setting_fragment"));
        ad.handleAction(Uri.parse(App.apiUrl + "ad?action=navigate&to=forums"));
        assertNotNull(launch(shadowOf(home).getNextStartedActivity()).fragmentManager.D("forum_fragment"));
    }

    @Test
    public void aStoredUserWithoutAFireIdStaysSignedIn() throws Exception {
        // The user is saved with an empty fireId before the launch.
        AppComponent.saveUser(new User(1, "Abebe", "abebe@example.com", ""));
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals("Abebe", activity.userNameView.getText().toString());
        assertEquals("1", AppComponent.getUserId());
    }

    @Test
    public void nightSwitchRecreatesTheActivityInTheOtherTheme() throws Exception {
        // Built through a controller rather than LocalServer.launch, so controller.get() gives the
        // recreated instance afterwards.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity day = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_NO, day.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        LocalServer.waitFor(() -> day.findViewById(R.id.slideViewPager) != null);
        // The count of Timer threads with the day slider running is the baseline that the night
        // screen must return to.
        long timers = sliderTimers();

        day.nightModeSwitch.performClick();
        try {
            LocalServer.waitFor(day::isDestroyed);
        } catch (NullPointerException e) {
            // Robolectric's recreate ends by focusing the new window, which needs a frame drawn
            // without the clock moving on; the new activity has been resumed by then.
        }
        assertTrue(day.isDestroyed());
        // The stored theme is 1 after the switch.
        assertEquals(1, AppComponent.instance.prefs.getAppTheme());
        MainActivity night = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(night.nightModeSwitch.isChecked());
        assertNotNull(night.fragmentManager.D("home_fragment"));
        // the day screen's slider stopped its timer; the night one runs its own
        LocalServer.waitFor(() -> night.findViewById(R.id.slideViewPager) != null && sliderTimers() == timers);
    }

    @Test
    public void pullToRefreshFetchesPage0AndLoadMoreTheNextPage() throws Exception {
        MainActivity activity = home();
        FeedViewModel news = feed(activity);

        // The pull starts a page 0 load at once, before any reply.
        pull(activity.findViewById(R.id.swipe_refresh));
        assertTrue(news.loadingState.loading);
        assertEquals(0, news.loadingState.page);
        LocalServer.waitFor(() -> !news.isLoading());
        assertEquals(1, news.pageIndex);

        // scrolling down to the load-more row asks for page 1, which the server has empty: the list ends
        ScrollView scroll = scroller(activity);
        LocalServer.waitFor(() -> down(scroll) && news.pageIndex == 2 && !news.isLoading());
        assertEquals(1, news.loadingState.page);
        // The last item is no longer of type -3, and the five cards of page 0 are all the cards
        // there are.
        assertTrue(news.items.get(news.items.size() - 1).getItemType() != -3);
        assertEquals(5, titles(activity).size());
    }

    @Test
    public void sortSheetFlipsLatestAndTopAndRefetches() throws Exception {
        MainActivity activity = home();
        FeedViewModel news = feed(activity);

        activity.findViewById(R.id.action_sort).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("Sorted by: Latest"));
        // The sheet shows the current sort, Latest; its button stores 0 as the sort for news,
        // closes the sheet and starts a fetch again.
        sheet.findViewById(R.id.sort_btn).performClick();

        assertFalse(sheet.isShowing());
        assertEquals(0, AppComponent.instance.prefs.getNewsSort("news"));
        assertTrue(news.isLoading());
        // most read first
        LocalServer.waitFor(() -> !news.isLoading() && titles(activity).get(0).equals("Road works close Churchill Avenue"));
        assertEquals(Arrays.asList("Road works close Churchill Avenue", "Light rail line to Bole opens"), titles(activity).subList(0, 2));
    }

    @Test
    public void cardTapOpensTheReadScreenWithTheCardsExtras() throws Exception {
        MainActivity activity = home();

        ((View) find(activity.findViewById(R.id.viewpager), "Heavier rains expected in June").getParent()).performClick();

        // The card clicked was the title's parent; the read screen gets id 102, read count 320,
        // comment count 0 and category news as string extras.
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("102", read.getStringExtra("newsID"));
        assertEquals("320", read.getStringExtra("read_count"));
        assertEquals("0", read.getStringExtra("comment_count"));
        assertEquals("news", read.getStringExtra("catagory"));
    }

    @Test
    public void trendingSheetListsTheServersTrendingAndARowOpensIt() throws Exception {
        MainActivity activity = home();

        activity.findViewById(R.id.action_trend).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet fills only after the server's trending reply, so the test waits for a title.
        LocalServer.waitFor(() -> find(sheet.getWindow().getDecorView(), "Light rail line to Bole opens") != null);
        // The trending list holds five rows.
        assertEquals(5, ((ViewGroup) sheet.findViewById(R.id.tHold)).getChildCount());

        ((View) find(sheet.getWindow().getDecorView(), "Light rail line to Bole opens").getParent().getParent()).performClick();
        // The row's grandparent takes the click; the start may come after posted work, so the test
        // peeks until an intent is there, then takes it.
        LocalServer.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("101", read.getStringExtra("newsID"));
    }

    @Test
    public void drawerOpensAccountForumSettingsAndHomeAndBackComesHome() throws Exception {
        MainActivity activity = home();
        View drawer = activity.navigationView;

        // The first child under navigationView.A.v is tapped; with no user signed in, it starts
        // the account screen with request code 66.
        activity.navigationView.A.v.getChildAt(0).performClick();
        Intent account = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zenrovik.android.addiszena.acc.AccountActivity.class.getName(), account.getComponent().getClassName());
        assertEquals(66, account.getIntExtra("rqst", 0));

        activity.drawerLayout.openDrawer(Gravity.START);
        ((View) find(drawer, "Forum").getParent()).performClick();
        // Each drawer row is clicked through the title's parent, and each screen replaces the one
        // before it.
        LocalServer.waitFor(() -> activity.fragmentManager.D("forum_fragment") != null);
        assertNull(activity.fragmentManager.D("home_fragment"));
        ((View) find(drawer, "Home").getParent()).performClick();
        LocalServer.waitFor(() -> activity.fragmentManager.D("home_fragment") != null);
        assertNull(activity.fragmentManager.D("forum_fragment"));

        activity.drawerLayout.openDrawer(Gravity.START);
        ((View) find(drawer, "Settings").getParent()).performClick();
        LocalServer.waitFor(() -> activity.fragmentManager.D("setting_fragment") != null);
        // back closes the drawer, which stays open, then leaves settings for home
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        // The second back press goes from settings to home and checks the Home row, without
        // finishing the activity.
        LocalServer.waitFor(() -> activity.fragmentManager.D("home_fragment") != null);
        assertTrue(activity.navigationView.getMenu().findItem(R.id.nav_home).isChecked());
        assertFalse(activity.isFinishing());

        // back on home leaves the app
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFeedTheServerCannotGiveShowsTheRetryRowWhichLoadsItLater() throws Exception {
        // the API host answers nowhere, then the server stand-in answers for it
        String server = App.apiUrl;
        // The alias sends the offline host to LocalServer.nowhere(), and the API URL is pointed at
        // that host; the repository instance is cleared before the launch.
        System.setProperty("httpclient.alias.offline.example", LocalServer.nowhere());
        App.apiUrl = "http://offline.example/";
        NewsRepository.instance = null;
        try {
            MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
            // Waits until the error view is shown and the feed has stopped loading.
            LocalServer.waitFor(() -> activity.findViewById(R.id.statusErrorView) instanceof View error && error.isShown() && !feed(activity).isLoading());
            assertTrue(texts(activity.findViewById(R.id.recyclerView)).contains("Network error. Check your connection."));

            // Pointing the same alias at the local server makes the host answer, so the retry
            // loads the feed.
            System.setProperty("httpclient.alias.offline.example", server);
            activity.findViewById(R.id.retryButton).performClick();
            LocalServer.waitFor(() -> titles(activity).size() > 1);
            assertEquals("Light rail line to Bole opens", titles(activity).get(0));
        } finally {
            // Restores the alias and the API URL even when an assertion fails, so later tests
            // reach the server.
            System.clearProperty("httpclient.alias.offline.example");
            App.apiUrl = server;
        }
    }

    @Test
    public void remoteConfigRefreshTurnsAdsOnUntilAdFreeTimeIsEarned() throws Exception {
        System.setProperty("remote_config.ads_enabled", "true");
        try {
            MainActivity activity = home();
            // The remote config value read at launch turns ads on.
            assertTrue(App.adsEnabled);
            ScrollView scroll = scroller(activity);
            LocalServer.waitFor(() -> down(scroll) && activity.findViewById(R.id.adView_ll) != null);
            // The ad row holds one child, its banner.
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView_ll)).getChildCount());

            // a day of ad-free time: rows made afterwards ask for no banner
            prefs.edit().putLong("_AdFree", System.currentTimeMillis() + 86400000L).apply();
            // The old row is kept so that the row made after the refresh can be told apart from
            // it.
            View before = activity.findViewById(R.id.adView_ll);
            scroll.scrollTo(0, 0);
            pull(activity.findViewById(R.id.swipe_refresh));
            // Waits for an adView_ll row that differs from the old one, made after the pull with
            // the ad-free time stored.
            LocalServer.waitFor(() -> down(scroll) && activity.findViewById(R.id.adView_ll) instanceof View row && row != before);
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adView_ll)).getChildCount());
        } finally {
            System.clearProperty("remote_config.ads_enabled");
            // Clearing the property and the flag keeps ads off for the tests that follow.
            App.adsEnabled = false;
        }
    }
}
