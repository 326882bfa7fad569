/*
 * Handles the trending-news reply. It wraps the reply data in a TrendingItem and, when the data is
 * non-null, writes that item to TrendingNews.bin by Java serialization. It then reports the item
 * and a loaded flag to the TrendingCallback.
 */
package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.network.models.ServeGet;
import com.zenrovik.android.addiszena.network.models.ViewItemList;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class TrendingResponseHandler implements Callback<ServeGet.WidgetNewsList> {
    public final NewsRepository.TrendingCallback callback;
    public final NewsRepository repository;

    public TrendingResponseHandler(NewsRepository repository, NewsRepository.TrendingCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<ServeGet.WidgetNewsList> call, Throwable t) {
        Log.e("a2z", "onResponse: ", t);
        // Failure reports a null item with loaded false.
        callback.onTrending(null, false);
    }

    @Override
    public final void onResponse(Call<ServeGet.WidgetNewsList> call, Response<ServeGet.WidgetNewsList> response) {
        // If the wrapped data is null, the item is still passed on but with loaded false. A null body
        // throws and is ignored, which leaves item null.
        boolean loaded = false;
        ViewItemList.TrendingItem item = null;
        try {
            item = new ViewItemList.TrendingItem(response.body().data());
            if (item.data() != null) {
                LocalStorage storage = AppComponent.instance.userStore;
                try {
                    // Mode 0 replaces the previous file, so only the latest trending item is kept
                    // on disk.
                    FileOutputStream f = storage.context.openFileOutput("TrendingNews.bin", 0);
                    ObjectOutputStream out = new ObjectOutputStream(f);
                    out.writeObject(item);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    Log.e("setTrendingNews", e.getMessage(), e);
                }
                // loaded is set even when the write above failed, because that error is only
                // logged.
                loaded = true;
            }
        } catch (Exception e2) {
        }
        callback.onTrending(item, loaded);
    }
}
