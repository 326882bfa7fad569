/*
 * Handles the reply for a single full article. On a successful body it saves the article into the
 * full-article cache through saveFullNews. It then increments the TotalReadCount preference and
 * publishes the new count through readCountLive. It always reports to the NewsCallback with
 * fromCache false. A failed call or an unsuccessful flag reports null.
 */
package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class NewsResponseHandler implements Callback<ServeGet<News>> {
    public final NewsBookmarkRepository repository;
    public final NewsBookmarkRepository.NewsCallback callback;

    public NewsResponseHandler(NewsBookmarkRepository repository, NewsBookmarkRepository.NewsCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<ServeGet<News>> call, Throwable t) {
        Log.e("a2z", "Failure: ", t);
        callback.onResult(null, false);
    }

    @Override
    public final void onResponse(Call<ServeGet<News>> call, Response<ServeGet<News>> response) {
        News news = null;
        try {
            ServeGet<News> body = response.body();
            if (body.success()) {
                // An exception after this line is logged, but the article already read is still
                // passed on.
                news = body.data();
                NewsBookmarkRepository.saveFullNews(repository, news);

                AppComponent appComp = AppComponent.instance;

                AppPreferences prefs = appComp.prefs;
                // Example: a stored 4 becomes 5. A missing value counts as 0, so the first article
                // read stores 1.
                int oldCount = prefs.prefs.getInt("TotalReadCount", 0) + 1;
                prefs.prefs.edit().putInt("TotalReadCount", oldCount).apply();
                appComp.readCountLive.setValue(oldCount);
            }
        } catch (Exception e) {
            Log.e("a2z", "Failure: ", e);
        }
        callback.onResult(news, false);
    }
}
