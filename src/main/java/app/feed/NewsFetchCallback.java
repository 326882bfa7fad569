/*
 * Sits between a cache lookup and the final NewsCallback. Given a non-empty News, it passes the
 * article through with its fromCache flag unchanged. Given null or an empty News, it requests the
 * article with the stored id. NewsResponseHandler then delivers the network result to the same
 * inner callback with fromCache false.
 */
package app.feed;

import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import login.LoginCallback;
import retrofit2.Call;

public final class NewsFetchCallback implements NewsBookmarkRepository.NewsCallback {
    public final NewsBookmarkRepository.NewsCallback callback;
    public final NewsBookmarkRepository repository;
    public final String newsId;

    public NewsFetchCallback(NewsBookmarkRepository repository, String newsId, LoginCallback callback) {
        this.repository = repository;
        this.newsId = newsId;
        // The LoginCallback is stored as the inner NewsCallback, so it must implement that
        // interface.
        this.callback = callback;
    }

    @Override
    public final void onResult(News news, boolean fromCache) {
        boolean needsFetch = news == null || news.isEmpty();
        if (!needsFetch) {
            callback.onResult(news, fromCache);
            return;
        }

        Call<ServeGet<News>> call = repository.api.getNewsItem(newsId);
        call.enqueue(new NewsResponseHandler(repository, callback));
    }
}
