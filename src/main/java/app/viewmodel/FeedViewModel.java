/*
 * Holds the state of one paged news feed: a list of view items, a list state for it, and load
 * trackers, each published through LiveData for observers. The constructor seeds the list with one
 * default item and records its position and status in itemState. loadMore and refresh both pass
 * category, a page number and feedKey to the shared NewsRepository, with onItemsLoaded as the
 * callback. category must be set to a non-null value before either call, because both call isEmpty
 * on it. Removing through itemState also removes from items, so the two stay in step.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.feed.AppComponent;
import app.feed.NewsRepository;
import login.LoadCallbacks;
import app.bridge.ObserverAdapter;
import app.paging.FetchTriggerCallback;
import app.ui.CallbackDispatcher;

import com.zenrovik.android.addiszena.network.models.ViewItem;
import com.zenrovik.android.addiszena.network.models.ViewItemList;

import db.ListState;
import db.LoadTracker;

import java.util.ArrayList;
import java.util.List;

public final class FeedViewModel extends AndroidViewModel  {
    
    public String category;
    public String feedKey;
    public List<ViewItem<?>> items = new ArrayList<>();
    public final FeedItemList itemState = new FeedItemList();
    public MutableLiveData<FeedItemList> itemStateLiveData = new MutableLiveData<>(itemState);
    /**
     * loadingState's loading flag stops loadMore and refresh from sending a second request while
     * one is running.
     */
    public final LoadTracker loadingState = new LoadTracker(new CallbackDispatcher(6, this));
    public MutableLiveData<LoadTracker> loadingStateLiveData = new MutableLiveData<>(loadingState);
    public final LoadTracker refreshState = new LoadTracker();
    /**
     * The page that loadMore requests; nothing in this class changes it.
     */
    public int pageIndex = 0;
    public MutableLiveData<Bundle> openItemEvent = new MutableLiveData<>();
    public LoadTracker fetchTrigger;
    public MutableLiveData<LoadTracker> fetchTriggerLiveData;
    public MutableLiveData<ViewItemList.TrendingItem> trendingItem;
    public LoadCallbacks onItemsLoaded;
    public ObserverAdapter onTrendingLoaded;
    
    public FeedViewModel(Application application) {
        super(application);
        this.fetchTrigger = new LoadTracker(new FetchTriggerCallback(this));
        this.fetchTriggerLiveData = new MutableLiveData<>(fetchTrigger);
        this.trendingItem = new MutableLiveData<>();
        this.onItemsLoaded = new LoadCallbacks(7, this);
        this.onTrendingLoaded = new ObserverAdapter(6, this);
        AppComponent.init(application);
        NewsRepository.ensureInstance();
        // Field initialisers run before this body, so items is empty here and the default item
        // goes in at position 0, with status 3 stored in itemState and then published.
        if (items.isEmpty()) {
            ViewItemList.DefaultItem item = new ViewItemList.DefaultItem();
            int pos = items.size();
            items.add(pos, item);
            itemState.position = pos;
            itemState.status = 3;
            itemStateLiveData.setValue(itemState);
        }
    }
    
    public final ViewItem<?> getItem(int index) {
        return items.get(index);
    }
    
    /**
     * True only when the list holds more than one item: a size of 1, such as just the seeded item,
     * gives false, and a size of 2 gives true.
     */
    public final boolean hasMoreItems() {

            return (items.size())> 1;
    }
    
    public final boolean isLoading() {

            return loadingState.loading || refreshState.loading;
    }
    
    public final void loadMore() {
        if (!category.isEmpty()) {
            if (!loadingState.loading) {
                // The page is stored on the tracker before start, so the tracker holds the page
                // that this request is for.
                loadingState.page = pageIndex;
                loadingState.start();
                NewsRepository.ensureInstance();
                NewsRepository.instance.fetchNewsList(category, pageIndex, feedKey, onItemsLoaded);
            }
        }
    }
    
    public final void refresh()  {
        if (!category.isEmpty()) {
            if (!loadingState.loading) {
                // refresh also waits for refreshState to be idle, and always asks for page 0
                // whatever pageIndex is.
                if (!refreshState.loading) {
                    loadingState.page = 0;
                    loadingState.start();
                    NewsRepository.ensureInstance();
                    NewsRepository.instance.fetchNewsList(category, 0, feedKey, onItemsLoaded);
                    String category = "news";
                    category.equals(this.category);
                }
            }
        }
    }
    
    /**
     * An inner (non-static) class, so it can reach the enclosing model's items; removeAt drops the
     * entry from items before the base class updates its own state.
     */
    public final class FeedItemList extends ListState {
        @Override
        public final void removeAt(int pos) {
            items.remove(pos);
            super.removeAt(pos);
        }
    }
}
