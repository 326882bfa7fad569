/*
 * A Worker that trims the cached news. After initialising AppComponent, it loads the cache, the
 * ordered list of cached ids and the bookmarks from LocalStorage. It removes unbookmarked entries
 * in id-list order until at most 30 plus the bookmark count remain, then writes the result back.
 * While the "UpdateFirstUse37" flag is true and "a_t_u" is above 1, it also overwrites six
 * category files with empty lists and calls setUpdateFirstUse(37). It always returns success with
 * result true.
 */
package com.zenrovik.android.addiszena.services;

import app.feed.AppComponent;
import app.feed.AppPreferences;
import app.feed.LocalStorage;

import android.app.Application;
import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenrovik.android.addiszena.models.BookmarkObject;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CleanCacheWorker extends Worker {
    public Context context;

    public CleanCacheWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
    }


    public static void saveList(Context context, String key, ArrayList<?> object) {
        // Writes the list with Java serialization to the private file key + "CatchN.bin", for
        // example "newsCatchN.bin", replacing its contents. Errors are only printed.
        key = key + "CatchN.bin";

        try (FileOutputStream fos = context.openFileOutput(key, Context.MODE_PRIVATE); ObjectOutputStream objectOutputStream = new ObjectOutputStream(fos);) {
            objectOutputStream.writeObject(object);
            objectOutputStream.flush();
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Result doWork() {
        AppComponent.init((Application) getApplicationContext());
        LocalStorage instance = AppComponent.instance.userStore;
        HashMap<String, HashMap<String, Object>> fullCatchData = instance.readFullNewsCache();
        ArrayList<String> newIds = instance.readCatchIds();
        HashMap<String, BookmarkObject> bookmarks = instance.readBookmarks();
        String id;
        // Example: with 5 bookmarks and 40 listed ids, the threshold is 35. The loop removes the
        // first 5 unbookmarked ids it meets and keeps bookmarked ones wherever they sit. If fewer
        // than 5 are unbookmarked, more than 35 ids remain.
        int threshold = 30 + bookmarks.size();
        // drop cached news that is not bookmarked until the cache is small enough
        for (int i = 0; i < newIds.size(); i++) {
            if (newIds.size() <= threshold)
                break;
            id = newIds.get(i);
            if (bookmarks.get(id) == null) {
                fullCatchData.remove(id);
                // the next id moves into this slot, so it is looked at next
                newIds.remove(i--);
            }

        }
        // When every entry is gone, nothing is written, so the stored cache is left as it was.
        if (fullCatchData.size() > 0)
            instance.writeFullNewsCache(newIds, fullCatchData);

        AppPreferences pre = AppComponent.getPrefsFor(context);
        if (pre.prefs.getBoolean("UpdateFirstUse37", true) && pre.prefs.getInt("a_t_u", 0) > 1) {

            saveList(context, "news", new ArrayList<>());
            saveList(context, "business", new ArrayList<>());
            saveList(context, "top_news", new ArrayList<>());
            saveList(context, "tech", new ArrayList<>());
            saveList(context, "sport", new ArrayList<>());
            saveList(context, "social", new ArrayList<>());
            pre.setUpdateFirstUse(37);
        }

        Map<String, Boolean> output = new HashMap<>();
        output.put("result", true);
        Data outputData = new Data(output);
        Data.toByteArrayInternal(outputData);
        return Result.success(outputData);
    }
}
