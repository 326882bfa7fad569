/*
 * Handles the network reply for one page of a list requested by NewsRepository.fetchNewsList. On a
 * successful body it builds the display list and records the feed's publish time. It caches page 0
 * of regular categories on disk and in the repository's memory cache, then advances the request's
 * page counter. The listener then receives the page number, the list and the success flag.
 */
package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.util.ArrayList;

import login.LoadCallbacks;
import query.NewsRequest;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class NewsListResponseHandler implements Callback<ServeGet.NewsListGet> {
    public final NewsRequest request;
    public final NewsRepository repository;
    public final NewsRepository.ListCallback callback;

    public NewsListResponseHandler(NewsRepository repo, NewsRequest request, LoadCallbacks callback) {
        this.repository = repo;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<ServeGet.NewsListGet> call, Throwable t) {
        Log.e("a2z", "Failure: ", t);
        // On failure the page number is unchanged and the list is null.
        callback.onListLoaded(request.page, null, false);
    }

    @Override
    public final void onResponse(Call<ServeGet.NewsListGet> call, Response<ServeGet.NewsListGet> response) {
        ArrayList result = null;
        boolean res = false;

        try {
            ServeGet.NewsListGet body = response.body();
            res = body != null && body.success();
            if (res) {
                result = NewsRepository.buildList(request.category, request.page, body);

                AppComponent.instance.prefs.saveNlfTimestamp(request.category, body.pubTime());

                // Tag and source feeds are requested with request.extra as their key, which a
                // cache named by category cannot tell apart. So only page 0 of other categories is
                // cached.
                boolean shouldCache = (request.page == 0) && !"source_news".equals(request.category) && !"tagNews".equals(request.category);
                if (shouldCache) {
                    AppComponent.instance.userStore.writeNewsListCache(request.category, body);
                    repository.listCache.put(request.category, result);
                }
                // The page advances only on success, so the callback receives the incremented
                // value, for example 1 after page 0 loads.
                request.page++;
            }
        } catch (Exception e) {
            Log.e("a2z", "onResponse: ", e);
            // The increment is the last step in the try. Any exception before it, including one
            // from caching, reports failure with a null list and leaves request.page unchanged.
            result = null;
            res = false;
        }

        callback.onListLoaded(request.page, result, res);
    }
}
