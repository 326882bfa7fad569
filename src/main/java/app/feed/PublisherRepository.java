/*
 * Keeps an in-memory cache of publishers and of muted source names, both loaded from srcTable in
 * the local database, and fetches the publisher list from the server when a lookup misses. One
 * shared instance is created on the first getInstance call and fills its cache in the constructor.
 * loadState tracks the fetch: fetchPublishers marks it started. Both response paths set status 2,
 * clear loading and notify its listener, which getPublisher relies on to allow the next fetch.
 */
package app.feed;

import android.database.Cursor;
import android.util.Log;

import com.zenrovik.android.addiszena.models.Publisher;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import app.libraries.EmptyCallback;
import app.storage.SourceTable;
import app.ui.CallbackDispatcher;
import db.LoadTracker;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class PublisherRepository {
    public static PublisherRepository instance;

    /**
     * Keyed by src_name; replaced wholesale on each reload rather than updated in place.
     */
    public HashMap<String, Publisher> publishers;
    public ApiClient api;
    public LoadTracker loadState;
    public com.google.gson.JsonArray mutedSources;

    public interface PublishersCallback {
        void onLoaded(List<Publisher> publishers);
    }

    public static PublisherRepository getInstance() {
        if (PublisherRepository.instance == null) {
            PublisherRepository.instance = new PublisherRepository();
        }

        return PublisherRepository.instance;
    }

    public static SourceTable getSourceTable() {
        // The source table sits at index 1 of the database's table list.
        return (SourceTable) AppComponent.instance.database.tables.get(1);
    }

    public PublisherRepository() {
        this.api = new ApiClient();
        this.publishers = new HashMap<>();
        this.mutedSources = new com.google.gson.JsonArray();
        this.loadState = new LoadTracker(new EmptyCallback());

        this.reloadFromDatabase();
    }

    public void reloadFromDatabase() {
        // Without the application component there is no database to read. The fields keep their
        // previous values, which are the empty ones the constructor made.
        if (AppComponent.instance == null) {
            return;
        }

        SourceTable mutedTable = PublisherRepository.getSourceTable();
        com.google.gson.JsonArray muted = new com.google.gson.JsonArray();
        try {
            // Distinct names of rows whose black column is 1.
            Cursor cursor = mutedTable.database.query(true, "srcTable", new String[]{"src_name"}, "black = 1", null,
                    null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("src_name"));
                // A null name is stored as JsonNull.INSTANCE instead of wrapping null.
                muted.add(name == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(name));
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Log.e("addiszena_db", "src getMuted", e);
        }
        // If the query fails part way, the names read before the error are still kept.
        this.mutedSources = muted;

        SourceTable sourceTable = PublisherRepository.getSourceTable();
        HashMap<String, Publisher> all = new HashMap<>();
        try {
            Cursor cursor = sourceTable.database.query(true, "srcTable", SourceTable.COLUMNS, null, null, null, null,
                    null, null);
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("src_name"));
                // A later row with the same name replaces the earlier one; the second Publisher
                // argument is always null here.
                all.put(name,
                        new Publisher(name, null, cursor.getString(cursor.getColumnIndex("icon")),
                                cursor.getString(cursor.getColumnIndex("link"))));
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Log.e("addiszena_db", "src getAllSrc", e);
        }
        this.publishers = all;
    }

    public Publisher getPublisher(String sourceName) {
        Publisher publisher = this.publishers.get(sourceName);

        // A miss returns null to this caller. It only starts a background fetch, which is skipped
        // while loading is still true.
        if (publisher == null && !this.loadState.loading) {
            this.fetchPublishers(new CallbackDispatcher(5, this));
        }

        return publisher;
    }

    public void fetchPublishers(final PublishersCallback callback) {
        this.loadState.start();
        this.api.service.getPublishers().enqueue(new Callback<ServeGet<List<Publisher>>>() {
            @Override
            public void onResponse(Call<ServeGet<List<Publisher>>> call, Response<ServeGet<List<Publisher>>> response) {
                try {
                    // A null body throws here; the exception is printed and the tracker is still
                    // reset below. Null data skips the callback.
                    List<Publisher> publishers = response.body().data();
                    if (publishers != null) {
                        callback.onLoaded(publishers);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LoadTracker state = PublisherRepository.this.loadState;
                // Mirrors onFailure, so either outcome clears loading for the next getPublisher
                // miss.
                state.status = 2;
                state.loading = false;
                state.listener.onRefresh();
            }

            @Override
            public void onFailure(Call<ServeGet<List<Publisher>>> call, Throwable t) {
                Log.e("a2z", "onResponse: ", t);
                LoadTracker state = PublisherRepository.this.loadState;
                state.status = 2;
                state.loading = false;
                state.listener.onRefresh();
            }
        });
    }
}
