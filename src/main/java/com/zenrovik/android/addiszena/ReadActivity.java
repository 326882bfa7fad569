/*
 * Shows one news item, picked by the "newsID" extra or by the "item" query parameter of an
 * ACTION_VIEW link, with a reading fragment, a related-news fragment and a sliding-up comment
 * panel. onCreate hands the extras to a NewsDetailViewModel, which loads the news only when its
 * cached item has a different id, then observes its load-trigger, bookmark and news LiveData. The
 * panel listener swaps a drag bar for a title card and attaches the comment list as the panel
 * opens. Bookmarks go through the shared NewsBookmarkRepository, and back navigation first
 * collapses an open panel.
 */
package com.zenrovik.android.addiszena;

import app.feed.NewsBookmarkRepository;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import ads.AdManager;
import app.bridge.ObserverAdapter;
import comments.CommentListFragment;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;
import app.listeners.ShareHelper;
import login.LoadCallbacks;
import app.news.ui.NewsReadFragment;
import app.news.ui.RelatedNewsFragment;
import observers.NewsObserver;
import app.viewmodel.NewsDetailViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.ui.GkaProgressBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import f.z;

import y3.e_2;
import y3.f_2;
import y3.g_2;

public class ReadActivity extends BaseActivity {

    /**
     * Passed as the first argument of the ActionClickListener set on the bookmark icon.
     */
    public static final int defaultFlag = 0;

    public g_2 adView;
    public LinearLayout adContainer;

    public LinearLayout dragContainer;
    public ImageView bookmarkIcon;
    public FragmentManager fragmentManager;
    public String newsId;
    /**
     * Comes from the "from_notif" extra, or is set true when the screen is opened by a link;
     * onBackPressed then starts MainActivity before finishing.
     */
    public boolean fromNotification = false;

    /**
     * True while the comment list fragment still has to be attached on the next expansion; an
     * expansion clears it and a collapse sets it again.
     */
    public boolean commentListPending = true;

    public NewsDetailViewModel viewModel;

    public TextView sourceCard;

    public SlidingUpPanelLayout slidingPanel;

    public View defaultStatusView;
    public View statusErrorView;

    public GkaProgressBar progressBar;
    /**
     * Filled in onCreate by resolving the theme's colorAccent, and secondaryValue below by
     * resolving colorSecondary.
     */
    public final TypedValue accentValue = new TypedValue();

    public final TypedValue secondaryValue = new TypedValue();

    public Toolbar toolbar;


    /**
     * Two %s slots: with the comment label "Comment" and card text "5" the panel title becomes
     * "Comment | 5".
     */
    public String titleFormat = "%s | %s";

    /**
     * Toggles the bookmark state of the current news
     *
     * @param notify passed on together with the new bookmark state
     */
    public final void toggleBookmark(boolean notify) {

        NewsDetailViewModel model = this.viewModel;

        // Membership is read before anything changes, and this one value picks the branch and also
        // gives the new state (!isBookmarked).
        boolean isBookmarked = NewsBookmarkRepository.getInstance()
                .bookmarks.containsKey(model.newsId);

        NewsBookmarkRepository repository = NewsBookmarkRepository.getInstance();
        if (isBookmarked) {
            //unmark this news
            repository.bookmarks.remove(model.newsId);
            // Removal is persisted here with saveBookmarks(); adding goes through bookmarkNews.
            repository.saveBookmarks();
        } else {
            //bookmark it
            repository.bookmarkNews(model.news, false);
        }

        // The flipped state and the notify flag are published together; onOptionsItemSelected
        // passes true, and the ObserverAdapter registered in onCreate receives both.
        model.bookmarkLiveData.setValue(new NewsDetailViewModel.BookmarkState(!isBookmarked, notify));
    }

    // custom drag listener for the sliding panel
    public SlidingUpPanelLayout.PanelSlideListener panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void a(float slideOffset) {
            //fade the drag container out while the panel slides up
            dragContainer.setAlpha(1 - slideOffset);
            // The two views cross-fade: at offset 0.25 the drag container is at alpha 0.75 and the
            // source card at 0.25.
            sourceCard.setAlpha(slideOffset);
        }

        @Override
        public void b(SlidingUpPanelLayout.PanelState previousState) {
            // detect panel expansion state
            if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                // On expansion the title card replaces the drag bar and shows the comment label
                // with the comment card's current text.
                sourceCard.setVisibility(View.VISIBLE);
                dragContainer.setVisibility(View.GONE);
                sourceCard.setText(String.format(titleFormat, getString(R.string.comment), commentCard.getText()));
                // Guarding on the flag keeps repeated EXPANDED callbacks with no collapse between
                // them from running the fragment transaction twice.
                if (commentListPending) {
                    //add the comment list fragment
                    Fragment fragment = new CommentListFragment(newsId);
                    fragment.setArguments(new Bundle());
                    androidx.fragment.app.b_2 ft = z.b(fragmentManager, fragmentManager);
                    ft.f(R.id.comment_list, fragment, null);
                    ft.h();
                }
                commentListPending = false;
            } else if (previousState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                sourceCard.setVisibility(View.GONE);
                dragContainer.setVisibility(View.VISIBLE);
                // Setting the flag again here means the next expansion runs the comment fragment
                // transaction once more.
                commentListPending = true;
            }
        }
    };

    @Override
    public final void onBackPressed() {
        // An expanded comment panel takes the first back press, so leaving the screen needs a
        // second one.
        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (fromNotification) {
            if (fromNotification) {
                // Starts MainActivity with a fixed flag set, then finishes this screen.
                Intent homeIntent = new Intent(ReadActivity.this, MainActivity.class);
                homeIntent.addFlags(335675396);
                startActivity(homeIntent);
            }
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        W().x(toolbar);
        final f.a_2 actionBar = X();
        if (actionBar != null) {
            actionBar.m(true);
        }

        getTheme().resolveAttribute(R.attr.colorAccent, accentValue, true);
        getTheme().resolveAttribute(R.attr.colorSecondary, secondaryValue, true);

        Bundle bundle;
        // The "newsID" extra is the default id; an ACTION_VIEW link handled below can replace it.
        newsId = getIntent().getStringExtra("newsID");
        fromNotification = getIntent().getBooleanExtra("from_notif", false);
        Bundle extras = getIntent().getExtras();
        // Launches without extras give null here, so an empty bundle takes its place for the put
        // and get that follow.
        if (extras == null) {
            extras = new Bundle();
        }


        final Intent intent = getIntent();
        final String action = intent.getAction();
        final Uri data = intent.getData();
        // For a link such as ".../read?item=42", newsId becomes "42", fromNotification becomes
        // true and the id is written into the bundle the view model reads; a missing or empty item
        // parameter leaves the extras as they were.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String itemId = data.getQueryParameter("item");
            if (itemId != null && !itemId.isEmpty()) {
                newsId = itemId;
                fromNotification = true;
                extras.putString("newsID", newsId);
            }
        }

        bundle = extras;

        //setup the news detail
        viewModel = new ViewModelProvider(this).get(NewsDetailViewModel.class);
        viewModel.arguments = bundle;
        viewModel.newsId = bundle.getString("newsID");

        // The view model survives recreation, so loading is skipped when it already holds the item
        // with this id; otherwise the old item and related list are cleared first so stale content
        // is not shown.
        if (viewModel.news == null || !viewModel.newsId.equals(viewModel.news.getId())) {
            viewModel.news = null;
            viewModel.relatedItems.clear();
            viewModel.loadNews();
        }

        fragmentManager = T();
        slidingPanel = findViewById(R.id.sliding_layout);
        // The panel starts HIDDEN; onRestoreInstanceState sets it to COLLAPSED after a recreation.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

        dragContainer = findViewById(R.id.dragCont);
        bookmarkIcon = findViewById(R.id.bookmark);


        sourceCard = findViewById(R.id.card_source);
        readCard = findViewById(R.id.card_read);
        commentCard = findViewById(R.id.card_comment);

        adContainer = findViewById(R.id.readAdViewLL);

        defaultStatusView = findViewById(R.id.defaultStatusView);
        statusErrorView = findViewById(R.id.statusErrorView);

        progressBar = findViewById(R.id.loadProgress);
        final View retryButton = findViewById(R.id.retryButton);
        retryButton.setOnClickListener(v -> retryClick(v));

        // The banner is created only when ads are enabled, so adView stays null otherwise, which
        // onDestroy checks.
        if (AdManager.isAdEnabled()) {
            adView = new g_2(this);
            adView.setAdSize(f_2.h);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            adContainer.addView(adView);
            adView.a(new e_2(new e_2.a_2()));
        }

        // Fragments are added only on first creation; after recreation the FragmentManager
        // restores them, and adding them again would duplicate them.
        if (savedInstanceState == null) {

            //add the read fragment
            NewsReadFragment readFragment = new NewsReadFragment();
            readFragment.setArguments(new Bundle());
            FragmentManager fm = T();
            androidx.fragment.app.b_2 ft = z.b(fm, fm);
            ft.e(
                    R.id.main_view, readFragment, null, 1);
            ft.h();

            //add the related news fragment
            RelatedNewsFragment relatedFragment = new RelatedNewsFragment();
            relatedFragment.setArguments(new Bundle());
            FragmentManager fm2 = T();
            androidx.fragment.app.b_2 ft2 = new androidx.fragment.app.b_2(fm2);
            ft2.e(
                    R.id.related_news_view, relatedFragment, null, 1);
            ft2.h();
        }

        // register the panel listener
        synchronized (slidingPanel.a0) {
            slidingPanel.a0.add(panelListener);
        }

        bookmarkIcon.setOnClickListener(new ActionClickListener(defaultFlag, this));

        // Observers are registered last, after the views they update have been looked up.
        viewModel.newsLoadTriggerLiveData.observe(this, new LoadCallbacks(4, this));

        viewModel.bookmarkLiveData.observe(this, new ObserverAdapter(2, this));

        viewModel.newsLiveData.observe(this, new NewsObserver(2, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.read_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Bookmark, share and open-in-browser need a loaded, non-empty item and return false
        // without one; forum sharing and home do not check.
        News News = this.viewModel.newsLiveData.getValue();
        if (id == R.id.popup_bookmark) {
            if (News == null || News.isEmpty()) {
                return false;
            }
            this.toggleBookmark(true);
            return true;
        } else if (id == R.id.popup_share) {
            if (News == null || News.isEmpty()) {
                return false;
            }
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // The link uses the same "item" query parameter that onCreate reads from ACTION_VIEW
            // intents.
            String link = App.hostUrl + "/read?item=" + News.getId();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s \n %s \n via @DailyNewsFeed", News.getTitle(), link));
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, News.getTitle());
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_news)));
            return true;
        } else if (id == R.id.popup_view) {
            if (News == null || News.isEmpty()) {
                return false;
            }
            Uri webpage = Uri.parse(News.getLink());
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
            return true;
        } else if (id == R.id.popup_share_on_forum) {
            ShareHelper.showShareDialog(this.slidingPanel, News);
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        // adView is non-null only when ads were enabled during onCreate.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    public TextView readCard;


    public TextView commentCard;

    @Override
    public final void onPause() {
        super.onPause();
        // Every pause, including one caused by leaving for the share chooser or browser,
        // initialises AdManager and shows the interstitial.
        AdManager.init(getApplication());
        AdManager.interstitial.show(this, true);
    }

    @Override
    public final void showMessage(int messageRes) {
        Snackbar.make(slidingPanel, messageRes, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * Click handler for the retry button
     *
     * @param view The clicked view
     */
    public void retryClick(View view) {
        //start loading again
        this.viewModel.loadNews();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape any visible panel, expanded or not, is forced to COLLAPSED; a HIDDEN panel
        // is left alone.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //the panel state is not hidden
            if (slidingPanel.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so a recreated screen shows a collapsed panel instead of the HIDDEN
        // state onCreate set.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
