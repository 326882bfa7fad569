package callbacks;

import android.os.Handler;
import android.os.Looper;

import app.feed.AppComponent;
import app.feed.AppPreferences;
import app.feed.NewsRepository;
import app.viewmodel.FeedViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Takes a category's first page read from the cache (NewsLoadTask, on its own thread) to the feed
 * on the main thread: the rows replace the placeholder, the refresh state completes, and a missing
 * or stale page (older than 30 minutes, 4 hours for top_news) is fetched from the server.
 */
public final class CategoryCallback implements NewsRepository.ListCallback {
    public final FeedViewModel viewModel;
    public final String category;

    public CategoryCallback(FeedViewModel viewModel, String category) {
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final void onListLoaded(int page, List list, boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                viewModel.items.clear();
                viewModel.items.addAll(list);
                // page is the next page to ask for
                viewModel.pageIndex = page;
                viewModel.itemState.status = 0;
                viewModel.itemStateLiveData.setValue(viewModel.itemState);
            }
            viewModel.refreshState.complete(success);
            viewModel.loadingStateLiveData.setValue(viewModel.loadingState);
            AppPreferences prefs = AppComponent.instance.prefs;
            long fetched = prefs.prefs.getLong("nlf_" + category, 0) + prefs.prefs.getLong("nlf_" + category + "_dig", 0);
            long maxAge = "top_news".equals(category) ? TimeUnit.HOURS.toMillis(4) : TimeUnit.MINUTES.toMillis(30);
            if (!success || Math.abs(System.currentTimeMillis() - fetched) > maxAge) viewModel.refresh();
        });
    }
}
