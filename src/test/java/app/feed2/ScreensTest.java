/*
 * Robolectric tests that drive MainActivity through its drawer screens and the source feed against
 * LocalServer, which is reset before each test builds a fresh activity. The static helpers find
 * shown views by text, climb to the clickable row or to a sibling by id, and pump the main looper
 * so fragment transactions and server replies land. LocalServer.waitFor repeats a condition until
 * it holds, so text that comes with a reply is waited for. Tests that need a user create one
 * through the API and log in, then read the server's copy of the user's extras back to check that
 * taps reached it. Started activities and dialogs are read from Robolectric's shadows, and each
 * check takes the latest one.
 */
package app.feed2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import api.ApiClient;
import app.feed.AppComponent;
import app.feed.LocalServer;
import app.feed.NewsBookmarkRepository;
import app.feed.PublisherRepository;
import app.feed.UserRepository;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ReadActivity;
import com.zenrovik.android.addiszena.SourceNewsActivity;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.GkaCoin;
import com.zenrovik.android.addiszena.models.UserExtra;
import com.zenrovik.android.addiszena.network.models.ServePost;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The screens of the drawer (following, tags, sources, bookmarks, settings, about, support, ad-free) and the source feed. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    ActivityController<MainActivity> controller;
    MainActivity main;

    /**
     * Resets the local server before the activity is built, so the activity's first requests
     * already see the reset state.
     */
    @Before
    public void start() throws Exception {
        LocalServer.reset();
        // kept, as a recreated activity is a new instance
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = controller.get();
    }

    /** The shown view whose text is this. */
    static View find(View view, String text) {
        // A view that is not VISIBLE ends the search for its whole subtree; otherwise the walk is
        // depth first and returns the first match in child order.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters only, so text that is styled or held as a CharSequence
        // still matches a plain String.
        if (view instanceof TextView t && text.contentEquals(t.getText())) return view;
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) {
            View found = find(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static View shown(android.app.Activity activity, String text) throws Exception {
        // The one-slot array lets the lambda hand out the view it found, because a lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        LocalServer.waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** Taps the view, or the row that holds it, as a finger on its text does. */
    static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        // The loop above climbs to the nearest clickable ancestor, where a row's click listener
        // sits rather than on its TextView.
        view.performClick();
    }

    /** Lets transactions and replies land. */
    static void idle() throws Exception {
        // Twenty rounds of a 10 ms sleep and 50 ms of looper time come to about 200 ms of wall
        // time for other threads to reply, and one second of main-looper time for posted and
        // delayed work.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps the drawer's row of this item, which is then the checked one. */
    void drawer(int id) throws Exception {
        // Opening the drawer first lets find, which skips views that are not VISIBLE, reach the
        // navigation rows.
        main.drawerLayout.openDrawer(android.view.Gravity.START);
        android.view.MenuItem item = main.navigationView.getMenu().findItem(id);
        // The row is found by the menu item's title and tapped through tap, so the click goes
        // through the same view a finger would hit.
        tap(find(main.navigationView, item.getTitle().toString()));
        idle();
        assertTrue(item.isChecked());
    }

    /** The view with this id in the row (or card) that holds the given view. */
    @SuppressWarnings("unchecked")
    static <T extends View> T near(View view, int id) {
        while (view.findViewById(id) == null) view = (View) view.getParent();
        // The climb stops at the first ancestor that holds the id, so in a list it gives the id's
        // view in the given view's own row, not the first row's.
        return view.findViewById(id);
    }

    static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next start
        // only once, and null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A new user of the server, signed in. */
    static String signIn(String fireId) throws Exception {
        // Creates the user on the server with fireId as its name too, then logs in locally; the
        // returned id is the one AppComponent holds after that login.
        UserRepository.getInstance().api.service.createUser(new ServePost().set("fireId", fireId).set("name", fireId)).execute();
        LocalServer.login(fireId);
        return AppComponent.getUserId();
    }

    /** The user's tags, mutes ... as the server holds them. */
    static UserExtra onServer(String fireId) throws Exception {
        // Logs in on the server with an empty second argument on every call to read the stored
        // extras; tests poll it inside waitFor until a change has arrived.
        return UserRepository.getInstance().api.service.loginUser(fireId, "").execute().body().data().extra();
    }

    @Test
    public void followingPromptsBelowThreeTagsThenShowsTheirNews() throws Exception {
        shown(main, "Following").performClick();
        idle();
        SlidingUpPanelLayout panel = main.findViewById(R.id.sliding_layout);
        // The Following tab opens the tag panel expanded while fewer than three tags are followed.
        assertEquals(PanelState.EXPANDED, panel.getPanelState());
        // Each add button is found next to its tag's text in the panel, which makes two followed
        // tags.
        for (String tag : new String[]{"coffee", "culture"}) near(find(panel, tag), R.id.tag_add).performClick();
        // closing the panel with two tags opens it again
        shadowOf(main).clickMenuItem(R.id.action_tags);
        assertEquals(PanelState.EXPANDED, panel.getPanelState());

        // A third tag reaches the count at which closing is allowed: the panel then collapses and
        // the feed shows the followed tags' news.
        near(find(panel, "addis"), R.id.tag_add).performClick();
        assertNotNull(find(panel, "3 tags followed"));
        shadowOf(main).clickMenuItem(R.id.action_tags);
        assertEquals(PanelState.COLLAPSED, panel.getPanelState());
        shown(main, "Light rail line to Bole opens");
    }

    @Test
    public void tagsScreenFollowsOnTheServerAndOpensATagsFeed() throws Exception {
        String fireId = "b9-tags";
        // Signed in, so follows and unfollows are sent to the server as well.
        signIn(fireId);
        drawer(R.id.nav_tags);
        assertEquals("Tags", main.getActionBar().getTitle());
        View add = near(shown(main, "cycling"), R.id.tag_add);
        // The same add button toggles: the first click follows and the second unfollows, each
        // polled on the server's copy; after the unfollow, the local tag table lacks the tag too.
        add.performClick();
        LocalServer.waitFor(() -> onServer(fireId).myTags.contains("cycling"));
        add.performClick();
        LocalServer.waitFor(() -> !onServer(fireId).myTags.contains("cycling"));
        assertFalse(AppComponent.instance.database.getTagTable().getFollowed().contains("cycling"));

        // Tapping the tag's name rather than its add button starts the source feed for that tag,
        // whose title begins with the hash sign.
        shown(main, "cycling").performClick();
        // LocalServer.launch builds the activity from the intent that MainActivity started.
        SourceNewsActivity feed = LocalServer.launch(SourceNewsActivity.class, started());
        assertEquals("#cycling | Addis Zena", feed.getActionBar().getTitle());
        shown(feed, "Cycling tour returns to Mekelle");
    }

    @Test
    public void sourceFeedPagesOnFromTheSourcesScreen() throws Exception {
        // the home's cards have the publishers fetched into srcTable
        LocalServer.waitFor(() -> PublisherRepository.getInstance().publishers.containsKey("Addis Daily"));
        drawer(R.id.nav_sources);
        near(shown(main, "Addis Daily"), R.id.s_btn).performClick();
        SourceNewsActivity feed = LocalServer.launch(SourceNewsActivity.class, started());
        assertEquals("Addis Daily | Addis Zena", feed.getActionBar().getTitle());
        shown(feed, "Light rail line to Bole opens");
        // the source's nine items come five a page: binding the load-more row at the end fetches the next
        LocalServer.waitFor(() -> feed.viewModel.items.size() == 6);
        // The first page gives five cards plus the load-more row, 6 items; scrolling to position 5
        // binds that row, and the next page adds the last four cards: 9 cards plus the row, 10
        // items.
        feed.newsList.scrollToPosition(5);
        LocalServer.waitFor(() -> feed.viewModel.items.size() == 10);
        // the third page is empty: the load-more row goes
        feed.newsList.scrollToPosition(9);
        // Scrolling to position 9 binds the row again and asks for page three; it is empty, so
        // only the row is removed, 10 - 1 = 9, and the last card stays shown.
        LocalServer.waitFor(() -> feed.viewModel.items.size() == 9);
        shown(feed, "Community kitchens feed thousands");
    }

    @Test
    public void mutingNeedsSignInAndKeepsFiveSourcesUnmuted() throws Exception {
        // Waits for all seven publishers, so the rule of five unmuted sources is counted against
        // seven.
        LocalServer.waitFor(() -> PublisherRepository.getInstance().publishers.size() == 7);
        drawer(R.id.nav_sources);
        // Signed out, a mute tap starts the account screen with request code 66 instead of muting.
        near(shown(main, "Tech Horn"), R.id.mute_btn).performClick();
        Intent login = started();
        assertEquals(AccountActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(66, login.getIntExtra("rqst", 0));

        String fireId = "b9-mute";
        signIn(fireId);
        // Of seven sources, muting Tech Horn leaves six and Horn Weekly five; Blue Nile Radio
        // would leave four, so that tap is refused.
        for (String source : new String[]{"Tech Horn", "Horn Weekly", "Blue Nile Radio"}) {
            near(shown(main, source), R.id.mute_btn).performClick();
        }
        // seven sources: the third mute would leave four
        shown(main, main.getString(R.string.source_select_min));
        // The local table holds only the two mutes that were accepted.
        List<String> muted = PublisherRepository.getSourceTable().getMutedSources();
        assertTrue(muted.size() == 2 && !muted.contains("Blue Nile Radio"));
        LocalServer.waitFor(() -> onServer(fireId).mutedSrc.size() == 2);
        TextView button = near(shown(main, "Tech Horn"), R.id.mute_btn);
        assertEquals(main.getString(R.string.btn_muted), button.getText().toString());
        // Unmuting flips the button text at once; the server is then polled until only Horn Weekly
        // remains muted.
        button.performClick();
        assertEquals(main.getString(R.string.btn_mute), button.getText().toString());
        LocalServer.waitFor(() -> onServer(fireId).mutedSrc.equals(List.of("Horn Weekly")));
    }

    /** The day the server dates an article, as the app shows a date. */
    static String day(String id) throws Exception {
        // Fetches the article from the server and formats its time as a medium date in the default
        // locale, the form the bookmark rows are compared with.
        long time = NewsBookmarkRepository.getInstance().api.getNewsItem(id).execute().body().data().getTime();
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(time));
    }

    @Test
    public void bookmarksShowTheirDatesOpenAndDeleteAfterConfirming() throws Exception {
        NewsBookmarkRepository bookmarks = NewsBookmarkRepository.getInstance();
        // 103 from its card's popup on home (further down its feed), 107 from the read screen
        shown(main, "Light rail line to Bole opens");
        // The first tab's rows sit in the ScrollView that is the first child of the list
        // container.
        ScrollView feed = (ScrollView) ((ViewGroup) main.findViewById(R.id.recyclerView)).getChildAt(0);
        // at the end of what is made so far, until its row is made
        LocalServer.waitFor(() -> !feed.fullScroll(View.FOCUS_DOWN) && find(feed, "New library opens in Piassa") != null);
        // The bookmark is set through the card's popup, whose item listener is called directly
        // with the bookmark item.
        near(find(feed, "New library opens in Piassa"), R.id.moreIBH).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.popup_bookmark));
        // Article 107 is bookmarked from the read screen's icon instead, so both ways of
        // bookmarking are covered.
        ReadActivity article = LocalServer.launch(ReadActivity.class, new Intent(main, ReadActivity.class).putExtra("newsID", "107"));
        shown(article, "Coffee exports reach a new high");
        article.bookmarkIcon.performClick();

        drawer(R.id.nav_bookmark);
        TextView date = near(shown(main, "New library opens in Piassa"), R.id.date);
        // Each row shows its article's day as the server dates it, not the day it was bookmarked.
        assertEquals(day("103"), date.getText().toString());
        date = near(shown(main, "Coffee exports reach a new high"), R.id.date);
        assertEquals(day("107"), date.getText().toString());
        // Tapping a row starts the read screen with that article's id as newsID.
        tap(shown(main, "Coffee exports reach a new high"));
        Intent read = started();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("107", read.getStringExtra("newsID"));

        near(shown(main, "New library opens in Piassa"), R.id.delete).performClick();
        // The negative button cancels, so 103 stays bookmarked.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(bookmarks.bookmarks.containsKey("103"));
        // 103 is the first row: deleting it moves 107 up
        for (String title : new String[]{"New library opens in Piassa", "Coffee exports reach a new high"}) {
            near(shown(main, title), R.id.delete).performClick();
            dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // idle lets the row's removal land before the check that its title is gone.
            idle();
            assertNull(find(main.getWindow().getDecorView(), title));
        }
        assertTrue(bookmarks.bookmarks.isEmpty());
        // After the reset, the repository's bookmarks are empty too.
        LocalServer.reset();
        assertTrue(NewsBookmarkRepository.getInstance().bookmarks.isEmpty());
    }

    /**
     * The activity that the app's recreate() made. Robolectric's last step of it (window focus)
     * wants a drawn window, which the paused choreographer holds back: that step is left out.
     */
    MainActivity recreated() throws Exception {
        try {
            idle();
        } catch (NullPointerException windowNotDrawnYet) {
            idle();
        }
        // The controller holds the new instance after recreate, so the same instance would mean
        // nothing was recreated; main is repointed so later helpers act on the new screen.
        assertNotSame(main, controller.get());
        return main = controller.get();
    }

    @Test
    public void settingsAreStoredAndApplied() throws Exception {
        LocalServer.waitFor(() -> main.findViewById(R.id.slideViewPager) != null);
        drawer(R.id.nav_settings);
        // Each row tap flips its stored setting: notifications and usage statistics go to false,
        // and the highlights value goes to 1.
        for (String row : new String[]{"Highlights in News", "Notifications", "Send usage statistics"}) tap(shown(main, row));
        assertFalse(AppComponent.instance.prefs.showNotification());
        assertFalse(AppComponent.instance.prefs.prefs.getBoolean("SendUsageStat", true));
        assertEquals(1, AppComponent.instance.prefs.prefs.getInt("ShowHighlight", 0));

        tap(shown(main, "Font size"));
        // List item 3 stores a font scale of 1.15, which the recreated activity's configuration
        // carries and the rebuilt settings screen names Large.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(3);
        assertEquals(1.15f, recreated().getResources().getConfiguration().fontScale, 0.001f);
        // moving Top News up one place, to the front
        tap(shown(main, "Tab order"));
        ((android.widget.ListView) shadowOf(dialog()).getView()).performItemClick(null, 1, 1);
        // In the default order 0, 6, 5, 1, 2, 3, 4 (News, Top News, Following, ...), Top News
        // stands at position 1; the click there moves it to the front, and the positive button
        // stores it.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(shown(main, "Language"));
        // List item 0 picks English; the activity is then recreated with an en locale.
        dialog().getListView().performItemClick(null, 0, 0);
        assertEquals("en", recreated().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // the settings screen made again shows the stored values
        shown(main, "Large");
        shown(main, "English");
        drawer(R.id.nav_home);
        // The stored tab order is applied to home's tabs after the recreations.
        assertEquals("Top News", ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
    }

    @Test
    public void aboutShowsTheVersionMailsFeedbackAndShowsThePrivacyPolicy() throws Exception {
        drawer(R.id.nav_about);
        assertEquals("About", main.getActionBar().getTitle());
        shown(main, "Version 6.2.5");
        shown(main, "Build 105");
        tap(shown(main, "More apps"));
        // More apps starts a view intent whose data is a store page; only its host is checked.
        assertEquals("play.google.com", started().getData().getHost());
        tap(shown(main, "Send feedback"));
        Intent mail = started();
        // Send feedback starts an ACTION_SENDTO intent with a mailto address as its data.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@app.example", mail.getDataString());
        tap(shown(main, "Privacy policy"));
        // The privacy policy shows in a dialog that holds a WebView; only that the loaded data
        // contains markup is checked.
        android.webkit.WebView page = (android.webkit.WebView) shadowOf(dialog()).getView();
        assertTrue(shadowOf(page).getLastLoadData().data.contains("<"));
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void supportPromptOnTheCountedLaunchOpensSupportWithItsActions() throws Exception {
        // Seeds the stored launch count before a new launch, so that this launch is the one on
        // which the support prompt shows.
        AppComponent.instance.prefs.prefs.edit().putInt("a_t_u", 21).apply();
        main = LocalServer.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals("Enjoying the app?", shadowOf(dialog()).getTitle().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The prompt's positive button opens the support screen, which the drawer marks as
        // checked.
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_rate).isChecked());
        tap(shown(main, "Send feedback"));
        assertEquals("mailto:feedback@app.example", started().getDataString());
        tap(shown(main, "Invite friends"));
        // Invite friends asks first; after confirming, the started intent carries the share intent
        // in EXTRA_INTENT, and its text is checked.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Read the news on Addis Zena: "));
        tap(shown(main, "Rate the app"));
        shown(main, "Thank you for rating us!");
    }

    @Test
    public void adFreeSignedOutPromptsToSignInAndInvites() throws Exception {
        drawer(R.id.nav_ad_free);
        // Signed out, the count of ad-free days is 0.
        shown(main, "0 ad-free day left");
        tap(shown(main, "Sign in to keep your ad-free days and earn more."));
        // The sign-in prompt starts the account screen with request code 66, as muting does.
        assertEquals(66, started().getIntExtra("rqst", 0));
        tap(shown(main, "Invite friends"));
        assertEquals("Invite friends", shadowOf(dialog()).getTitle().toString());
    }

    @Test
    public void adFreeShowsDaysLeftAndTheCoinLogOfTheServer() throws Exception {
        String userId = signIn("b9-coins");
        ApiClient api = new ApiClient();
        // Three coins are created on the server, one invite and two accepts, before the login
        // below.
        api.service.createCoin(GkaCoin.ServePost.invites(userId, "friend")).execute();
        for (int i = 0; i < 2; i++) api.service.createCoin(GkaCoin.ServePost.accept(userId, "device")).execute();
        LocalServer.login("b9-coins");
        drawer(R.id.nav_ad_free);
        // three days, less the moments gone since
        shown(main, "2 ad-free days left");
        // Signed in, the sign-in prompt is absent from the ad-free screen.
        assertNull(find(main.findViewById(R.id.containerView), "Sign in to keep your ad-free days and earn more."));
        shown(main, "Friend invited");
        shown(main, "Invitation accepted");
        // The coin log rows come from the server's records.
        shown(main, "+1");
    }
}
