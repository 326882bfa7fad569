/*
 * Lists news for one source or tag, chosen by the "type" extra (0 for a source, anything else for
 * a tag) and the "source" extra. A FeedViewModel stored under the type string keeps the items and
 * paging; if it still holds another source's items, they are replaced by one placeholder item
 * before loading. The inner adapter reads rows from that view model, asks it for more pages or a
 * refresh, and opens ReadActivity with a tapped row's bundle. Back returns to MainActivity when
 * the screen was opened from a shortcut.
 */
package com.zenrovik.android.addiszena;

import app.feed.PublisherRepository;
import app.adapters.NewsCardHolder;
import app.auth2.LoadObserver;
import app.listeners.BaseActivity;
import app.viewmodel.FeedViewModel;
import login.DataObserver;
import login.LoginCallback;
import login.LoadCallbacks;
import ui.feed.BaseFeedAdapter;
import ui.feed.NewsActionListener;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.zenrovik.android.addiszena.models.Publisher;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.ViewItem;
import com.zenrovik.android.addiszena.network.models.ViewItemList;

import com.squareup.picasso.Picasso;

import o7.s0_2;

public class SourceNewsActivity extends BaseActivity {

    public static final int unusedFlag = 0;
    public RecyclerView newsList;
    public SwipeRefreshLayout swipeRefresh;

    public String newsType = "source_news";

    /**
     * 0 means source news and 1 means tag news; it picks the title prefix and which card parts the
     * adapter hides, and other values get neither.
     */
    public int newsTypeCode = 0;
    public boolean fromShortcut = false;
    public SourceNewsAdapter adapter;
    public FeedViewModel viewModel;


    @Override
    public final void onBackPressed() {
        if (fromShortcut) {
            final Intent intent = new Intent(SourceNewsActivity.this, MainActivity.class);
            intent.addFlags(335675396);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_source_news);

        fromShortcut = getIntent().getBooleanExtra("from_shortcut", false);

        newsTypeCode = getIntent().getIntExtra("type", 0);
        final String source = getIntent().getStringExtra("source");
        // Any code other than 0 maps to "tagNews".
        newsType = newsTypeCode == 0 ? "source_news" : "tagNews";
        // The type string is the ViewModelProvider key, so source lists and tag lists keep
        // separate view models.
        this.viewModel = new ViewModelProvider(this).get(newsType, FeedViewModel.class);
        String currentSource = this.viewModel.feedKey;
        // On first use the view model takes the category and key; if the key equals this source
        // its items are kept as they are.
        if (currentSource == null) {
            this.viewModel.category = newsType;
            this.viewModel.feedKey = source;
        } else if (!currentSource.equals(source)) {
            // another source: restart the list with a single placeholder item
            this.viewModel.items.clear();
            FeedViewModel.FeedItemList update = this.viewModel.itemState;
            ViewItemList.DefaultItem item = new ViewItemList.DefaultItem();
            // After the clear, size is 0, so the placeholder lands at index 0 and the item state
            // points its observer at that slot with status 3.
            int size = this.viewModel.items.size();
            this.viewModel.items.add(size, item);
            update.position = size;
            update.status = 3;
            this.viewModel.itemStateLiveData.setValue(this.viewModel.itemState);
        }
        // Loading starts here whenever hasMoreItems() returns false.
        if (!this.viewModel.hasMoreItems()) {
            this.viewModel.loadMore();
        }

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        W().x(toolbar);
        final f.a_2 actionBar = X();
        if (actionBar != null) {
            actionBar.m(true);
            // A tag title trims the source and adds "#": source " sports" with type 1 becomes
            // "#sports | " plus the app name, while a source title is used untrimmed.
            actionBar.s((newsTypeCode == 1 ? "#" + source.trim() : source) + " | " + getString(R.string.app_name));
        }

        // Any exception while fetching the publisher or its logo is caught and printed, and the
        // action bar keeps no logo.
        try {
            final Publisher site = PublisherRepository.getInstance().getPublisher(source);
            actionBar.p(new BitmapDrawable(getResources(), Picasso.get().load(site.getLogo()).get()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        newsList = findViewById(R.id.recyclerView);
        swipeRefresh = findViewById(R.id.swipe_refresh);

        newsList.setHasFixedSize(false);

        swipeRefresh.setColorSchemeResources(R.color.colorAccent);

        // The swipe gesture is handled by a DataObserver tied to this activity.
        swipeRefresh.setOnRefreshListener(new DataObserver(5, this));

        this.adapter = new SourceNewsAdapter();
        this.newsList.setAdapter(this.adapter);

        this.viewModel.loadingStateLiveData.observe(this, new LoginCallback(7, this));

        this.viewModel.itemStateLiveData.observe(this, new LoadObserver(5, this));
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public final void showMessage(int messageRes) {
        Snackbar.make(newsList, messageRes, Snackbar.LENGTH_LONG).show();
    }


    public final class SourceNewsAdapter extends BaseFeedAdapter implements NewsActionListener {


        /**
         * The base adapter gets the activity's newsType, which onCreate sets before building this
         * adapter, and the adapter registers itself as its own action listener.
         */
        public SourceNewsAdapter() {
            super(SourceNewsActivity.this.newsType);
            listener = this;
        }

        @Override
        public final ViewItem<?> getItem(int position) {
            return viewModel.getItem(position);
        }

        @Override
        public final void onRefresh() {
            BaseActivity activity = SourceNewsActivity.this;
            // Below Lollipop this opens the store page instead of running the callback chain.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                activity.openPlayStorePage();
            } else {
                s0_2.b(activity).c().a(new LoadCallbacks(3, activity));
            }
        }

        @Override
        public final void onRetry() {
            viewModel.refresh();
        }

        @Override
        public final boolean hasMore() {
            return viewModel.isLoading();
        }

        @Override
        public final void onRowClick(Bundle arguments) {

            final Intent intent = new Intent(SourceNewsActivity.this, ReadActivity.class);
            intent.putExtras(arguments);
            startActivity(intent);
        }

        @Override
        public final void onLoadMore() {
            viewModel.loadMore();
        }

        @Override
        public final RecyclerView.ViewHolder u(
                RecyclerView parent, int viewType) {
            return super.u(parent, viewType);
        }

        @Override
        public final void t(RecyclerView.ViewHolder holder, int position) {
            // Only NewsCardHolder rows are treated as News; other holders, such as the placeholder
            // row, use the base binding.
            if (holder instanceof NewsCardHolder) {
                final News News = (News) this.getItem(position);

                final NewsCardHolder cardHolder = (NewsCardHolder) holder;
                // A source list hides each card's source logo and text, and a tag list hides its
                // tags row.
                if (newsTypeCode == 0) {
                    cardHolder.sourceLogo.setVisibility(View.INVISIBLE);
                    cardHolder.sourceText.setVisibility(View.INVISIBLE);
                } else if (newsTypeCode == 1) {
                    cardHolder.tagsLayout.setVisibility(View.INVISIBLE);
                }
                cardHolder.bindNews(News);
            } else {
                super.t(holder, position);
            }
        }

        @Override
        public final int j() {
            return viewModel.items.size();
        }

    }
}
