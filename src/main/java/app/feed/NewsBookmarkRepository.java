/*
 * Keeps the user's bookmarks in memory and on disk, and fills the full-article cache. A lazily
 * created singleton loads bookmark.bin when it is built. bookmarkNews updates the map and rewrites
 * the whole file. When asked, it also requests the full article unless its id is already cached,
 * and NewsResponseHandler calls saveFullNews when that request succeeds. saveFullNews adds to the
 * cache and trims the oldest entry by a size rule tied to the bookmark count.
 */
package app.feed;

import com.zenrovik.android.addiszena.models.BookmarkObject;
import com.zenrovik.android.addiszena.network.models.News;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import api.ApiClient;
import api.ApiService;
import app.libraries.EmptyCallback;

public final class NewsBookmarkRepository {
    public static NewsBookmarkRepository instance;
    public ApiService api = new ApiClient().service;
    /**
     * Bookmarks are read from bookmark.bin when the instance is built, so
     * AppComponent.instance.userStore must already exist at that point.
     */
    public HashMap<String, BookmarkObject> bookmarks = AppComponent.instance.userStore.readBookmarks();

    /**
     * Builds the instance on the first call, which is also when bookmark.bin is read.
     */
    public static NewsBookmarkRepository getInstance() {
        if (instance == null) {
            instance = new NewsBookmarkRepository();
        }
        return instance;
    }

    public final void bookmarkNews(News news, boolean fetchFull) {
        // Bookmarking an id that is already present replaces its earlier entry.
        bookmarks.put(news.getId(), BookmarkObject.fromNews(news));
        saveBookmarks();

        if (fetchFull) {
            ArrayList<String> existingIds = AppComponent.instance.userStore.readCatchIds();
            if (!existingIds.contains(news.getId())) {
                // The fetched article is cached by NewsResponseHandler before this EmptyCallback
                // receives the result.
                EmptyCallback callback = new EmptyCallback();
                api.getNewsItem(news.getId()).enqueue(new NewsResponseHandler(this, callback));
            }
        }
    }

    public final void saveBookmarks() {
        LocalStorage storage = AppComponent.instance.userStore;
        Object data = bookmarks;
        try {
            FileOutputStream f = storage.context.openFileOutput("bookmark.bin", 0);
            ObjectOutputStream out = new ObjectOutputStream(f);
            out.writeObject(data);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveFullNews(NewsBookmarkRepository repository, News news) {
        try {
            LocalStorage storage = AppComponent.instance.userStore;
            HashMap<String, HashMap<String, Object>> cachedNews = storage.readFullNewsCache();
            ArrayList<String> cachedIds = AppComponent.instance.userStore.readCatchIds();
            
            String newsId = news.getId();
            HashMap<String, BookmarkObject> bookmarksMap = repository.bookmarks;
            
            // Example: 3 bookmarks give a limit of 43. With 44 cached ids and the first id not
            // bookmarked, that id and its data are dropped before the new article is added. At
            // most one entry is removed per call. An oldest id that is bookmarked stops the
            // trimming.
            if (bookmarksMap != null && cachedIds.size() > 0) {
                boolean isNotBookmarked = bookmarksMap.get(cachedIds.get(0)) == null;
                int limit = bookmarksMap.size() + 40;
                
                // Drop the oldest cached article once the cache outgrows the bookmarks by 40
                if (cachedIds.size() > limit && isNotBookmarked) {
                    cachedNews.remove(cachedIds.get(0));
                    cachedIds.remove(0);
                }
            }
            
            // Saving an id again overwrites its data but keeps its original place in the id list,
            // so its age is not refreshed.
            cachedNews.put(newsId, news.toHashMap());
            if (!cachedIds.contains(newsId)) {
                cachedIds.add(newsId);
            }
            
            AppComponent.instance.userStore.writeFullNewsCache(cachedIds, cachedNews);

        } catch (Exception e) {
            // Errors, including a null news, are printed, and nothing is written.
            System.out.println("EXPT saveFull : " + e.toString());
        }
    }

    public interface RelatedNewsListener {
    }

    public interface NewsCallback {
        void onResult(News news, boolean fromCache);
    }
}
