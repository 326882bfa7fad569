/*
 * Runs one of two deferred actions, chosen by kind, and reads its three untyped slots differently
 * for each. Kind 0 looks up the article whose id is in second in the full-article cache held by
 * the shared userStore. It converts that entry to a News and hands it to the NewsCallback in third
 * with fromCache true. Every other kind reports a failure to a Retrofit Callback.
 */
package app.feed;

import com.zenrovik.android.addiszena.network.models.News;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.ExecutorCallback;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String newsId = (String) second;
                NewsBookmarkRepository.NewsCallback callback = (NewsBookmarkRepository.NewsCallback) third;

                News news = null;
                try {
                    // Any exception while reading the cache or converting the entry is printed and
                    // leaves news null.
                    LocalStorage storage = AppComponent.instance.userStore;
                    HashMap<String, HashMap<String, Object>> cache = storage.readFullNewsCache();
                    HashMap<String, Object> entry = cache.get(newsId);
                    news = News.fromHashMap(entry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback runs even on a miss or an error, so null reaches it. A
                // NewsFetchCallback that receives null falls back to fetching the article over the
                // network.
                callback.onResult(news, true);
                break;
            }
            default: {
                // Any other kind passes third, as a Throwable, to the callback in second together
                // with first's call.
                ExecutorCallback outer = (ExecutorCallback) first;
                Callback callback = (Callback) second;
                callback.onFailure(outer.call, (Throwable) third);
                break;
            }
        }
    }
}
