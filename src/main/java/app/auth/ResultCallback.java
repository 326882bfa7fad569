/*
 * Pairs two untyped values, context and payload, and casts them differently in each of four
 * unrelated callbacks. These callbacks record remote-config fetch status in preferences, store
 * fetched publishers in SQLite, finish a provider sign-in, and register an executor-backed
 * listener on a connector. Each creator must pass the argument types its callback casts to, or a
 * ClassCastException follows when that callback fires.
 */
package app.auth;

import app.config.ThrottledFetchException;
import app.connector.Connector;
import app.events.EventHub;
import app.feed.PublisherRepository;
import app.identity.Credential;
import app.inject.DeferredValue;
import app.inject.ValueProvider;
import app.listener.ExecutorListener;
import app.signin.SignInHandler;
import app.storage.SourceTable;
import app.tasks.PendingTask;
import app.tasks.ResultListener;
import app.tasks.TaskContinuation;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zenrovik.android.addiszena.models.Publisher;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ResultCallback implements ResultListener, TaskContinuation, DeferredValue.Handler, PublisherRepository.PublishersCallback {
    public final Object context;
    public final Object payload;

    /**
     * Expects context to be the fetch handler and payload the fetch Date; each preferences edit
     * runs in a block synchronized on metadata.b.
     */
    @Override
    public Object then(PendingTask task) {
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) context;
        Date fetchTime = (Date) payload;
        fetchHandler.getClass();
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            synchronized (metadata.b) {
                // Success stores status -1 with the payload time in milliseconds; the failure
                // branches change only the status and keep the earlier time.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception error = task.getException();
            // A failed task without an exception leaves the stored status untouched.
            if (error != null) {
                // Throttled fetches are stored with status 2, other failures with status 1.
                if (error instanceof ThrottledFetchException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The same task is returned, so later continuations see its original success or failure.
        return task;
    }

    public ResultCallback(Object context, Object payload) {
        this.context = context;
        this.payload = payload;
    }

    /**
     * Expects context to be the SourceTable and payload an open writable database.
     */
    @Override
    public void onLoaded(List list) {
        SourceTable sourceSQLiteOpenHelper = (SourceTable) context;
        SQLiteDatabase writableDatabase = (SQLiteDatabase) payload;
        sourceSQLiteOpenHelper.getClass();
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Publisher publisher = (Publisher) it.next();
                try {
                    // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so a row that
                    // clashes with a stored one is skipped. An exception on one insert is printed
                    // and the loop moves to the next publisher.
                    writableDatabase.insertWithOnConflict("srcTable", null, SourceTable.buildSourceValues(publisher.getName(), publisher.getLogo(), publisher.getLink()), 4);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Catches failures outside a single insert, such as a null list or an element that is
            // not a Publisher; such a failure also stops the remaining inserts.
            Log.e("a2z", "onResponse: ", e);
        }
    }

    @Override
    public void onResult(Object o) {
        // The sign-in result is ignored; only the credential stored as payload is passed to
        // finishSignIn.
        SignInHandler handler = (LinkProviderHandler) context;
        Credential credential = (Credential) payload;
        handler.finishSignIn(credential);
    }

    @Override
    public void handle(ValueProvider future) {
        ExecutorService executor = (ExecutorService) context;
        // context must be an ExecutorService and payload an EventHub.Callback; the connector is
        // taken from the provider when this handler runs.
        EventHub.Callback callback = (EventHub.Callback) payload;
        ((Connector) future.get()).register(new ExecutorListener(executor, callback));
    }
}
