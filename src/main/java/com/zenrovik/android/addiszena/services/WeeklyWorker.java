/*
 * Runs as a periodic job, and the stored launch count decides between two branches. When the count
 * is divisible by three, it downloads the server's tag list into the local tag table. Otherwise it
 * adjusts topic subscriptions toward the three most popular local tags. On Android 8.0 (API 26)
 * and later, it also publishes a dynamic shortcut for the single most popular tag. The outcome
 * returns as Success or Failure, each carrying a boolean "result" key.
 */
package com.zenrovik.android.addiszena.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.IconCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import shortcut.ShortcutItem;
import shortcut.ShortcutRegistry;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.SourceNewsActivity;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import app.feed.AppComponent;
import app.feed.AppPreferences;
import database.DatabaseProvider;
import retrofit2.Call;
import app.storage.TagTable;

public class WeeklyWorker extends Worker {
    /**
     * The tag table is taken from the database provider once, in the constructor, and used by both
     * branches.
     */
    public TagTable tagDatabase;
    public AppPreferences prefs;
    public Context appContext;

    public WeeklyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        appContext = context;
        prefs = AppComponent.getPrefsFor(context);
        tagDatabase = DatabaseProvider.getInstance(context).getTagTable();
    }

    @NonNull
    @Override
    public final Result doWork() {
        boolean result = false;

        int launchCount = prefs.getLaunchCount();
        // This worker does not change the launch count. Counts 0, 3 and 6 take the network branch;
        // counts 1, 2 and 4 take the local branch.
        if (launchCount % 3 == 0) {
            try {
                ApiClient apiClient = new ApiClient();
                Call<ServeGet<List<String>>> tagsCall = apiClient.service.getNewsTags();
                // This is a blocking call on the worker thread. A null body, from a non-2xx
                // response, leaves result false.
                ServeGet<List<String>> followedTags = tagsCall.execute().body();

                if (followedTags != null && followedTags.success()) {
                    List<String> list = followedTags.data();
                    // An empty or null list inserts nothing but still counts as success, because
                    // the server reported success.
                    if (list != null && !list.isEmpty())
                        tagDatabase.insertAll(list);

                    result = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                ArrayList<String> currentFollowing = tagDatabase.getFollowed();
                ArrayList<String> newFollowing = tagDatabase.getPopularTags(3);
                try {
                    // Example: followed [a,b,c] and popular [b,c,d]. The first removeAll leaves
                    // currentFollowing as [a]. The second then removes only a, so newFollowing
                    // stays [b,c,d].
                    currentFollowing.removeAll(newFollowing);
                    newFollowing.removeAll(currentFollowing);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                result = tagDatabase.subscribeAll(newFollowing);
                // Because of the && short-circuit, a false result from subscribeAll means
                // unsubscribeAll is never called.
                result = result && tagDatabase.unsubscribeAll(currentFollowing);
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }

            // The shortcut step runs even when the subscription step failed. It reads the top tag
            // again after the changes above.
            ArrayList<String> popularTags = tagDatabase.getPopularTags(1);
            if (!popularTags.isEmpty()) {
                String tag = popularTags.get(0);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    try {
                        Intent intent = new Intent(appContext, SourceNewsActivity.class);
                        intent.setAction(Intent.ACTION_VIEW);
                        // These extras open the tag's news list in SourceNewsActivity and mark the
                        // launch as coming from a shortcut.
                        intent.putExtra("type", 1);
                        intent.putExtra("source", tag);
                        intent.putExtra("from_shortcut", true);

                        ShortcutItem shortcut = new ShortcutItem.Builder(appContext)
                                .setShortLabel(tag)
                                .setLongLabel(tag + " | " + appContext.getString(R.string.app_name))
                                .setIntent(intent)
                                .setIcon(IconCompat.createWithResource(appContext, R.drawable.ic_shortcut_tag_item))
                                .build();

                        ShortcutRegistry.addDynamicShortcuts(appContext, Collections.singletonList(shortcut));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Both outcomes carry the same key, so any observer can read "result" whether the job
        // succeeded or failed.
        if (result) {
            HashMap<String, Object> resultData = new HashMap<>();
            resultData.put("result", true);
            Data outputData = new Data(resultData);
            Data.toByteArrayInternal(outputData);
            return new Result.Success(outputData);

        } else {
            HashMap<String, Object> resultData = new HashMap<>();
            resultData.put("result", false);
            Data outputData = new Data(resultData);
            Data.toByteArrayInternal(outputData);
            return Result.failure(outputData);
        }
    }
}
