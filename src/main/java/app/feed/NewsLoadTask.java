/*
 * Produces page 0 of a category's feed without a network call. It first checks the repository's
 * in-memory listCache. If the category is not there, it reads the category's Catch.bin file,
 * builds the display list from the stored response and keeps that list in listCache. The callback
 * receives page 1 and success only when the list has items; otherwise it receives page 0 and
 * failure.
 */
package app.feed;

import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public final class NewsLoadTask implements Runnable {
    public final NewsRepository repository;
    public final String category;
    public final NewsRepository.ListCallback callback;

    public NewsLoadTask(NewsRepository repository, String category, NewsRepository.ListCallback callback) {
        this.repository = repository;
        this.category = category;
        this.callback = callback;
    }

    @Override
    public final void run() {
        List items;

        if (category.isEmpty()) {
            // An empty category name yields an empty list, which is reported as failure with page
            // 0.
            items = new ArrayList<>();
        } else if (repository.listCache.containsKey(category)) {
            items = (List) repository.listCache.get(category);
        } else {
            LocalStorage localStorage = AppComponent.instance.userStore;

            ServeGet.NewsListGet data;
            String fileName = category + "Catch.bin";
            try (FileInputStream f = localStorage.context.openFileInput(fileName)) {
                ObjectInputStream in = new ObjectInputStream(f);
                data = (ServeGet.NewsListGet) in.readObject();
                in.close();
            } catch (Exception e) {
                // A missing or unreadable file is replaced on disk by an empty response, so later
                // runs read that file instead of failing again.
                data = new ServeGet.NewsListGet();
                localStorage.writeNewsListCache(category, data);
                e.printStackTrace();
            }

            // buildList returns an empty list for an empty body. That empty list is still stored
            // in listCache, so later runs in this process skip the file.
            items = NewsRepository.buildList(category, 0, data);
            repository.listCache.put(category, items);
        }

        boolean success = items != null && !items.isEmpty();
        callback.onListLoaded(success ? 1 : 0, items, success);
    }
}
