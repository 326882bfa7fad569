/*
 * Shows one news category as a swipe-to-refresh list. Each subclass supplies its own adapter
 * through createAdapter, and k0 binds a FeedViewModel for that category before attaching the
 * adapter to the RecyclerView. The nested CategoryAdapter reads its rows straight from that view
 * model, so nothing can be shown until viewModel is set. Loading starts in one of two ways: a
 * first background NewsLoadTask when the view model has no category yet, or later through
 * refreshIfStale, onRetry and onLoadMore. A sort menu item opens a bottom sheet whose button is
 * handled by SortToggleListener.
 */
package app.feed2;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.SortBottomSheet;
import app.auth.ResultHandler;
import app.auth2.LoadObserver;
import app.feed.AppComponent;
import app.feed.AppPreferences;
import app.feed.NewsLoadTask;
import app.feed.NewsRepository;
import app.listeners.BaseActivity;
import app.listeners.BaseFragment;
import app.viewmodel.FeedViewModel;
import app.viewmodel.TabSortViewModel;
import com.zenrovik.android.addiszena.App;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.ViewItem;
import ui.feed.BaseFeedAdapter;
import ui.feed.NewsActionListener;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import login.DataObserver;
import login.LoginCallback;
import login.LoadCallbacks;
import callbacks.CategoryCallback;
import o7.s0_2;

public abstract class CategoryFragment extends BaseFragment
        implements NewsActionListener
{
    /**
     * Assigned only by the subclass's createAdapter, which k0 calls just before handing it to the
     * RecyclerView.
     */
    public CategoryAdapter adapter;
    /**
     * Assigned in k0 and null until then, so refreshIfStale, onRetry, onLoadMore, hasMore and the
     * adapter's methods must not run earlier.
     */
    public FeedViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    /**
     * Shared TabSortViewModel scoped to E(), obtained in X; k0 observes its selectedTab.
     */
    public TabSortViewModel settingsViewModel;

    /**
     * category is copied into the view model only once. categoryIndex keys the FeedViewModel, so
     * each category gets its own instance from the same provider.
     */
    public String category;
    public int categoryIndex;

    public abstract void createAdapter();
    public boolean isSortable() {
        return false;
    }

    public CategoryFragment(String category, int categoryIndex) {
        this.categoryIndex = categoryIndex;
        this.category = category;
    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        // The menu is registered but starts hidden; e0 handles the sort item whenever the menu is
        // shown.
        setHasOptionsMenu(true);
        setMenuVisibility(false);
        settingsViewModel = new ViewModelProvider(E()).get(TabSortViewModel.class);
        App.logLifecycle("ParentFragment: Created! ");
    }

    @Override
    public final void onRowClick(Bundle bundle) {
        getBaseActivity().openReadScreen(bundle);
    }

    /**
     * Refreshes unless the view model already has items and the stored timestamps are recent. The
     * window is 30 minutes, or 4 hours for top_news. With no stored values both reads are 0, so
     * the difference equals the current epoch time in millis, far beyond either window, and a
     * refresh follows.
     */
    public void refreshIfStale(){
        FeedViewModel viewModel = this.viewModel;
        String category = viewModel.category;

        AppPreferences p = AppComponent.instance.prefs;
        long nlf = p.prefs.getLong("nlf_" + category, 0);
        long dlf = p.prefs.getLong("nlf_" + category + "_dig", 0);
        long refreshInterval = TimeUnit.MINUTES.toMillis(30L);
        if("top_news".equals(category))
            refreshInterval = TimeUnit.HOURS.toMillis(4L);

        Calendar currentTime = Calendar.getInstance();
        // Both stored values are summed before the subtraction, and Math.abs makes a sum in the
        // future count the same as one in the past. For example, a sum 20 minutes before now gives
        // 20, inside the 30-minute window.
        long timeDifference = Math.abs(currentTime.getTimeInMillis()-(nlf+dlf));
        Log.d("AppLifecycle", "shouldRefresh! category:"+category+" time: "+ TimeUnit.MILLISECONDS.toMinutes(timeDifference));
        // skip the refresh while cached items are still fresh
        if (viewModel.hasMoreItems() && timeDifference<= refreshInterval) {
            return;
        }
        viewModel.refresh();
    }

    public void refreshIfAttached() {
        // getContext() is null when the fragment is not attached, so the staleness check is
        // skipped then.
        if(getContext() != null)
            refreshIfStale();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
    }

    @Override
    public boolean e0(MenuItem item) {
        // Returns true for the sort item and false for any other item.
        if (item.getItemId() == R.id.action_sort) {
            SortBottomSheet dialog = new SortBottomSheet(getContext(), category);
            // The listener holds both the fragment and the sheet, so after flipping the sort it
            // can reload the feed and dismiss the sheet.
            View.OnClickListener listener = new SortToggleListener(this, dialog);
            dialog.sortButton.setOnClickListener(listener);
            dialog.sheet.show();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the caller attaches the returned view to the
        // container.
        View parent = inflater.inflate(R.layout.recycler_view_swip_refresh, container, false);
        recyclerView = parent.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);

        swipeRefresh = parent.findViewById(R.id.swipe_refresh);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        swipeRefresh.setOnRefreshListener(new ResultHandler(7, this));
        App.logLifecycle("ParentFragment: Creating View.... ");
        return parent;
    }

    @Override
    public void onRetry() {
        // Also reached from SortToggleListener after the sort order changes, so the list reloads
        // in the new order.
        viewModel.refresh();
    }

    @Override
    public final void onRefresh() {
        BaseActivity activity = getBaseActivity();
        // Below Lollipop the store page is opened directly. Newer systems go through
        // LoadCallbacks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.openPlayStorePage();
        } else {
            LoadCallbacks callback = new LoadCallbacks(3, activity);
            s0_2.b(activity).c().a(callback);
        }
    }

    @Override
    public void onLoadMore() {
        viewModel.loadMore();
    }

    @Override
    public final boolean hasMore() {
        // Reports the view model's loading flag; k0 uses it for the first setRefreshing call.
        return viewModel.isLoading();
    }

    @Override
    public void k0(Bundle savedInstanceState, View view) {
        // Keyed by categoryIndex, so fragments sharing E() as owner still get separate
        // FeedViewModels, and the same instance comes back when the view is rebuilt.
        viewModel = new ViewModelProvider(E()).get(String.valueOf(categoryIndex), FeedViewModel.class);
        App.logLifecycle("ParentFragment: Data Created! ");
        swipeRefresh.setRefreshing(hasMore());
        App.logLifecycle("ParentFragment: View Created! ");
        // Must run before setAdapter, because this call is what fills the adapter field.
        createAdapter();
        recyclerView.setAdapter(adapter);
        App.logLifecycle("ParentFragment: Adapter Created! ");
        // Overrides the earlier setRefreshing: the spinner shows only while loading and while
        // hasMoreItems is also true.
        swipeRefresh.setRefreshing(viewModel.isLoading() && viewModel.hasMoreItems());
        // Observers are tied to the view lifecycle, so they stop with the view and are registered
        // again on the next k0.
        viewModel.itemStateLiveData.observe(getViewLifecycleOwner() ,new DataObserver(7, this));
        viewModel.loadingStateLiveData.observe(getViewLifecycleOwner() , new LoginCallback(8, this));
        settingsViewModel.selectedTab.observe(getViewLifecycleOwner(), new LoadObserver(6, this));
        App.logLifecycle("ParentFragment: Observing Data.... ");
        FeedViewModel viewModel = this.viewModel;
        String category = this.category;
        // The category is set only on first use of this view model, so a rebuilt view does not
        // start a second initial load.
        if(viewModel.category == null) {
            viewModel.category = category;

            // An empty category, or a view model that already has items, skips the first load.
            // Otherwise NewsLoadTask runs on a new thread with a CategoryCallback built from the
            // view model and the category.
            if (!category.isEmpty() && !viewModel.hasMoreItems()) {
                viewModel.refreshState.start();
                NewsRepository.ensureInstance();
                NewsRepository repository = NewsRepository.instance;
                CategoryCallback callback = new CategoryCallback(viewModel, category);
                new Thread(new NewsLoadTask(repository, category, callback)).start();
            }
        }
        App.logLifecycle("ParentFragment: Data Category Set! ");
    }

    @Override
    public void g0() {
        Y = true;
    }


    public abstract class CategoryAdapter extends BaseFeedAdapter {

        public CategoryAdapter() {
            // Passes the category to BaseFeedAdapter and makes the fragment its listener.
            super(CategoryFragment.this.category);
            listener = CategoryFragment.this;
        }

        @Override
        public final ViewItem<?> getItem(int position) {
            return viewModel.getItem(position);
        }

        @Override
        public final int getItemCount() {
            return viewModel.items.size();
        }
    }
}
