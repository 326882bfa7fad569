/*
 * Drives ReadActivity under Robolectric against LocalServer, reset before each test, and checks
 * what a reader sees and which intents each tap starts. The static helpers open an article by its
 * "newsID" extra and wait for its title, read view text, search view trees and climb to clickable
 * rows. stopServer rebuilds the bookmark repository's API client against a closed port or the
 * server, so loads fail or succeed when a test needs them to. serverReads and totalReads compare
 * the server's read count with the app's. Started activities are taken one at a time from the
 * application shadow, oldest first.
 */
package com.zenrovik.android.addiszena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiClient;
import app.feed.AppComponent;
import app.feed.LocalServer;
import app.feed.NewsBookmarkRepository;
import app.news.ui.AudioPlayerFragment;
import app.viewmodel.FeedViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.WidgetNews;
import com.zenrovik.android.addiszena.ui.GkaImageActivity;

import java.io.ByteArrayOutputStream;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The read screen (article, bookmark and share, related news, comments and players) on the server
 * stand-in, as a reader uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {
    /**
     * Holds the server address read before any test changes App.apiUrl, so stopServer and
     * serverReads can always get back to it.
     */
    String serverUrl;

    /**
     * Runs before each test: LocalServer is reset first, then the current App.apiUrl is kept as
     * serverUrl.
     */
    @Before
    public void start() throws Exception {
        LocalServer.reset();
        serverUrl = App.apiUrl;
    }

    /**
     * Names the article by the "newsID" extra, the same key that the next, related and push
     * intents carry in these tests.
     */
    static Intent article(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class).putExtra("newsID", id);
    }

    /**
     * Blocks until card_title has text, so callers assert on a loaded article; a load that never
     * fills the title would never return, which is why the failed-load test launches directly.
     */
    static ReadActivity open(Intent intent) throws Exception {
        ReadActivity activity = LocalServer.launch(ReadActivity.class, intent);
        LocalServer.waitFor(() -> text(activity, R.id.card_title).length() > 0);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The last view showing this text, or null. */
    static View find(View view, String text) {
        // Depth first, scanning children from last to first and returning the first hit, so when a
        // title appears in a related row and again in the next row after it, the later row wins.
        // Only TextViews match, by substring.
        if (view instanceof ViewGroup group)
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        return view instanceof TextView && ((TextView) view).getText().toString().contains(text) ? view : null;
    }

    /**
     * Each call removes and returns the oldest start not yet taken, so successive calls follow the
     * order in which the screen started activities.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Points the article requests at a closed port (true) or back at the server stand-in. */
    void stopServer(boolean stopped) throws Exception {
        // The new client is built between the two assignments, so only it sees the closed address;
        // App.apiUrl ends back at serverUrl either way, and with false the client is rebuilt on
        // the server.
        if (stopped) App.apiUrl = LocalServer.nowhere();
        NewsBookmarkRepository.getInstance().api = new ApiClient().service;
        App.apiUrl = serverUrl;
    }

    int totalReads() {
        // App-wide read counter in preferences, 0 when never written.
        return AppComponent.instance.prefs.prefs.getInt("TotalReadCount", 0);
    }

    /** The server's read count of an article, as its source list gives it. */
    int serverReads(String id) throws Exception {
        // Reads only page 0 of the source list; an id not on that page gives -1.
        String list = new String(new URL(serverUrl + "news/list/source/Addis%20Daily?page=0").openStream().readAllBytes());
        for (JsonElement news : JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data"))
            if (news.getAsJsonObject().get("id").getAsString().equals(id)) return news.getAsJsonObject().get("read_count").getAsInt();
        return -1;
    }

    @Test
    public void articleIsShownCountedThenReadFromTheCache() throws Exception {
        // Taken before opening, so the checks are relative: 5 before means 6 on the server and on
        // the card afterwards.
        int reads = serverReads("102");
        ReadActivity activity = open(article("102"));
        assertEquals("Heavier rains expected in June", text(activity, R.id.card_title));
        assertTrue(text(activity, R.id.card_body).contains("Forecasters"));
        assertEquals("Addis Daily", text(activity, R.id.n_source));
        assertEquals(reads + 1, serverReads("102"));
        assertEquals(String.valueOf(reads + 1), text(activity, R.id.card_read));
        assertNotNull(find(activity.findViewById(R.id.card_tags), "#weather"));
        assertEquals(1, totalReads());
        activity.finish();

        // The second open cannot reach the server, so the same title and count come from the
        // cache, and totalReads staying at 1 shows that a cached open is not counted again.
        stopServer(true);
        activity = open(article("102"));
        assertEquals("Heavier rains expected in June", text(activity, R.id.card_title));
        assertEquals(String.valueOf(reads + 1), text(activity, R.id.card_read));
        assertEquals(1, totalReads());
    }

    @Test
    public void failedLoadShowsTheErrorAndRetryLoads() throws Exception {
        stopServer(true);
        // Launched without open(), whose wait on the title would not end while the load fails.
        ReadActivity activity = LocalServer.launch(ReadActivity.class, article("104"));
        LocalServer.waitFor(() -> activity.statusErrorView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // The client points back at the server before the retry, so the retried request succeeds.
        stopServer(false);
        activity.findViewById(R.id.retryButton).performClick();
        LocalServer.waitFor(() -> text(activity, R.id.card_title).equals("Road works close Churchill Avenue"));
        assertEquals(View.GONE, activity.defaultStatusView.getVisibility());
    }

    @Test
    public void bookmarkThenUndo() throws Exception {
        ReadActivity activity = open(article("105"));
        activity.bookmarkIcon.performClick();
        assertTrue(NewsBookmarkRepository.getInstance().bookmarks.containsKey("105"));
        // the icon takes the theme's accent while saved, its secondary colour after the undo
        assertEquals(new PorterDuffColorFilter(0xFF1E88E5, PorterDuff.Mode.SRC_ATOP), activity.bookmarkIcon.getColorFilter());
        // The undo action is searched by its label across the whole window.
        View undo = find(activity.getWindow().getDecorView(), activity.getString(R.string.undo));
        undo.performClick();
        assertTrue(NewsBookmarkRepository.getInstance().bookmarks.isEmpty());
        assertEquals(new PorterDuffColorFilter(0xFF616161, PorterDuff.Mode.SRC_ATOP), activity.bookmarkIcon.getColorFilter());
        LocalServer.reset();
        assertTrue(NewsBookmarkRepository.getInstance().bookmarks.isEmpty());
    }

    @Test
    public void sharedLinkOpensTheArticle() throws Exception {
        ReadActivity activity = open(article("106"));
        shadowOf(activity).clickMenuItem(R.id.popup_share);
        // The share starts a chooser; the ACTION_SEND intent itself travels in the chooser's
        // EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String link = App.hostUrl + "/read?item=106";
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        shadowOf(activity).clickMenuItem(R.id.popup_view);
        // The view item opens the article's own source URL.
        assertEquals("https://capitalbusiness.example/news/106", nextStarted().getDataString());
        shadowOf(activity).clickMenuItem(R.id.popup_share_on_forum);
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        // Home as up finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());

        // The shared link given as ACTION_VIEW data resolves item=106 back to the same article, as
        // its title shows.
        ReadActivity linked = open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(activity, ReadActivity.class));
        assertEquals("Birr steady against the dollar", text(linked, R.id.card_title));
        // Back from a screen opened by link starts MainActivity.
        linked.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void imageViewerOpensTheArticleImage() throws Exception {
        ReadActivity activity = open(article("107"));
        // Tapping the picture starts the viewer with the image URL in the "imageUrl" extra.
        activity.findViewById(R.id.news_img).performClick();
        Intent viewer = nextStarted();
        assertEquals(serverUrl + "img/news1.png", viewer.getStringExtra("imageUrl"));
        GkaImageActivity image = LocalServer.launch(GkaImageActivity.class, viewer);
        // Waits until the drawable is a bitmap more than one pixel wide before saving.
        LocalServer.waitFor(() -> image.imageView.getDrawable() instanceof BitmapDrawable b && b.getBitmap().getWidth() > 1);
        Uri saved = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Anything the viewer writes to this content URI lands in the byte array, which must be
        // non-empty afterwards.
        shadowOf(image.getContentResolver()).registerOutputStream(saved, gallery);
        image.findViewById(R.id.saveButton).performClick();
        // the message comes once the picture is saved
        LocalServer.waitFor(() -> find(image.getWindow().getDecorView(), image.getString(R.string.saved_success)) != null);
        // the gallery's row is no longer pending once the picture is written
        LocalServer.waitFor(() -> {
            try (Cursor row = image.getContentResolver().query(saved, new String[]{"is_pending"}, null, null, null)) {
                // The row has to exist and its is_pending column has to read 0.
                return row.moveToFirst() && row.getInt(0) == 0;
            }
        });
        assertTrue(gallery.size() > 0);
        image.findViewById(R.id.cancelButton).performClick();
        assertTrue(image.isFinishing());
    }

    /** The clickable list row that holds this view. */
    static View row(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // Climbs parents until one has a click listener, since the matched title view is not the
        // clickable row.
        return view;
    }

    @Test
    public void relatedAndNextRowsOpenTheirArticle() throws Exception {
        // A feed built for the "news" category supplies real article ids for rows 1 and 2.
        FeedViewModel feed = new FeedViewModel(RuntimeEnvironment.getApplication());
        feed.category = "news";
        feed.refresh();
        LocalServer.waitFor(() -> !feed.loadingState.loading);
        // Row 2 is the article the next row must offer, since row 1 is opened with nextNewsIndex
        // 2.
        News next = (News) feed.items.get(2);
        // the extras of a tap on the feed's row 1
        ReadActivity activity = open(article(((News) feed.items.get(1)).getId()).putExtra("nextNewsIndex", 2).putExtra("catagory", "news"));
        View list = activity.findViewById(R.id.related_news_view);
        LocalServer.waitFor(() -> find(list, activity.getString(R.string.next_news)) != null
                && find(list, activity.getString(R.string.related_news)) != null);

        // the next row comes last; the same article may also be a related one
        row(find(list, next.getTitle())).performClick();
        Intent opened = nextStarted();
        assertEquals(next.getId(), opened.getStringExtra("newsID"));
        // The next row passes the index plus one, here 2 to 3, so the chain keeps walking the
        // feed; opening it also finishes the current screen.
        assertEquals(3, opened.getIntExtra("nextNewsIndex", 0));
        assertTrue(activity.isFinishing());

        // The related item at index 1 comes from the view model, and its row still starts an
        // intent on the finishing screen.
        WidgetNews related = activity.viewModel.relatedItems.get(1).getNews();
        row(find(list, related.getTitle())).performClick();
        assertEquals(related.getId(), nextStarted().getStringExtra("newsID"));
    }

    @Test
    public void tagAndSourceOpenTheirFeeds() throws Exception {
        ReadActivity activity = open(article("108"));
        find(activity.findViewById(R.id.card_tags), "#startups").performClick();
        Intent tag = nextStarted();
        assertEquals(SourceNewsActivity.class.getName(), tag.getComponent().getClassName());
        // A tag tap opens SourceNewsActivity with type 1 and the tag without its "#"; a source
        // tap, below, uses type 0 and the source name.
        assertEquals(1, tag.getIntExtra("type", 0));
        assertEquals("startups", tag.getStringExtra("source"));

        activity.findViewById(R.id.n_source).performClick();
        Intent source = nextStarted();
        assertEquals(0, source.getIntExtra("type", 0));
        assertEquals("Capital Business", source.getStringExtra("source"));
    }

    @Test
    public void commentPanelShowsTheArticleThreadAlsoAfterARestore() throws Exception {
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class, article("101")).setup();
        ReadActivity activity = controller.get();
        // Waits until the load has put the panel into COLLAPSED before expanding it.
        LocalServer.waitFor(() -> activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED);
        activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        // When expanded, card_source shows the comment label, " | ", and the count shown in
        // card_comment.
        assertEquals(activity.getString(R.string.comment) + " | " + text(activity, R.id.card_comment), text(activity, R.id.card_source));
        String comment = "Good news for everyone who commutes.";
        LocalServer.waitFor(() -> find(activity.findViewById(R.id.comment_list), comment) != null);

        // Back with the panel open only collapses it and keeps the screen, with the drag container
        // visible again.
        activity.onBackPressed();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingPanel.getPanelState());
        assertEquals(View.VISIBLE, activity.dragContainer.getVisibility());
        assertFalse(activity.isFinishing());

        // the system re-creates the screen from its saved state: the comment list comes back
        Bundle state = new Bundle();
        // The old instance is fully torn down after saving; the new one is set up from that
        // bundle.
        controller.saveInstanceState(state).pause().stop().destroy();
        ReadActivity restored = Robolectric.buildActivity(ReadActivity.class, article("101")).setup(state).get();
        LocalServer.waitFor(() -> find(restored.findViewById(R.id.comment_list), comment) != null);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, restored.slidingPanel.getPanelState());
    }

    @Test
    public void audioPlaysAndPausesAndAnEmbedLoads() throws Exception {
        String media = serverUrl + "audio/news.wav";
        // Robolectric's media player needs this info for the URL: 65000 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(65000, 0));
        ReadActivity activity = open(article("109"));
        LocalServer.waitFor(() -> activity.findViewById(R.id.player_card_view) != null
                && activity.findViewById(R.id.player_card_view).getVisibility() == View.VISIBLE);
        AudioPlayerFragment player = (AudioPlayerFragment) activity.getFragmentManager().findFragmentById(R.id.main_view)
                .getChildFragmentManager().findFragmentById(R.id.audio_player_view);
        activity.findViewById(R.id.play_stop).performClick();
        LocalServer.waitFor(() -> player.mediaPlayer.isPlaying());
        // 65000 ms is 65 s, shown as minutes and two-digit seconds, "1:05".
        assertEquals("1:05", text(activity, R.id.time_2));
        activity.findViewById(R.id.play_stop).performClick();
        // The second tap on the same button pauses at once, with no wait.
        assertFalse(player.mediaPlayer.isPlaying());

        ReadActivity embedded = open(article("117"));
        LocalServer.waitFor(() -> embedded.findViewById(R.id.news_embed) != null
                && embedded.findViewById(R.id.news_embed).getVisibility() == View.VISIBLE);
        WebView embed = embedded.findViewById(R.id.news_embed);
        // Embedded media is loaded into the WebView as HTML data holding an iframe on the media
        // URL.
        assertTrue(shadowOf(embed).getLastLoadData().data.contains("<iframe src=\"" + media + "\""));
        // Page finished is called by hand on the client, and must hide embed_stat.
        shadowOf(embed).getWebViewClient().onPageFinished(embed, media);
        assertEquals(View.INVISIBLE, embedded.findViewById(R.id.embed_stat).getVisibility());
    }

    @Test
    public void videoShowsItsThumbnailAndTapOpensThePlayer() throws Exception {
        ReadActivity activity = open(article("113"));
        LocalServer.waitFor(() -> activity.findViewById(R.id.youtube_thumb) != null
                && ((ImageView) activity.findViewById(R.id.youtube_thumb)).getDrawable() != null);
        // A video article shows the thumbnail in place of news_img.
        assertEquals(View.GONE, activity.findViewById(R.id.news_img).getVisibility());
        row(activity.findViewById(R.id.youtube_thumb)).performClick();
        Intent player = nextStarted();
        // The tap starts the YouTube standalone player by its action, with the video id in
        // "video_id".
        assertEquals("com.google.android.youtube.api.StandalonePlayerActivity.START", player.getAction());
        assertEquals("aZ9kQ3xYt0E", player.getStringExtra("video_id"));
    }
}
