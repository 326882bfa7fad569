/*
 * Dispatches on kind and reads primary and secondary as different types for each kind. Kind 0 logs
 * failures, using primary as the tag and secondary as the message. Kind 2 removes a retry queue
 * from a registry's pending set on completion, and kind 5 records failures in a retry queue and
 * reports them with a Context. Kind 4 holds an in-app review manager and a main-thread Handler for
 * requesting and launching reviews. getCachedValue reads a settings value through a process-wide
 * static cache that a version object guards.
 */
package app.bridge;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.errors.ErrorReporter;
import app.intents.IntentHandler;
import app.logging.PlayLogger;
import app.playtasks.PlayTask;
import app.playtasks.PlayTaskCompletionSource;
import app.review.InAppReviewManager;
import app.review.PlayStoreUnavailableException;
import app.review.RequestReviewRunnable;
import app.review.ReviewResultReceiver;
import app.settings.SettingsCache;
import app.settings.SettingsLoader;
import app.settings.SettingsObserver;
import app.tasks.OnCompleteListener;
import app.tasks.OnFailureListener;
import app.tasks.RetryQueue;
import app.tasks.Task;
import app.values.ValueProvider;
import app.work.PendingRegistry;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.HashMap;

/**
 * Multi-purpose callback whose behaviour depends on {@code kind}: it acts as task completion and
 * failure listener, launches the in-app review flow and looks up cached settings values.
 */
public final class TaskDispatcher implements OnCompleteListener, ValueProvider, OnFailureListener {
    /**
     * Their meaning depends on kind, so each method casts them to the types its kind expects, and
     * a mismatched kind fails with ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public final int kind;

    @Override
    public final void onFailure(Exception err) {
        switch (this.kind) {
            case 0:
                Log.w((String) this.primary, (String) this.secondary, err);
                break;
            // Kinds other than 0 expect a RetryQueue in primary and a Context in secondary, as the
            // kind 5 constructor sets up.
            default:
                ((RetryQueue) this.primary).setException(err);
                ErrorReporter.report((Context) this.secondary);
                break;
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 2:
                ((PendingRegistry) this.secondary).pending.remove((RetryQueue) this.primary);
                break;
            // Kinds other than 2 expect an IntentHandler in primary and the Intent to pass to it
            // in secondary.
            default:
                ((IntentHandler) this.primary).handle((Intent) this.secondary);
                break;
        }
    }

    /**
     * When reviewInfo.b() is true, returns a task already completed with a null result and starts
     * nothing. Otherwise it starts the wrapper activity, and the returned task completes once
     * ReviewResultReceiver reports back on the Handler held in secondary.
     */
    public final PlayTask launchReviewFlow(FragmentActivity activity, ReviewInfo reviewInfo) {
        if (reviewInfo.b()) {
            PlayTask task = new PlayTask<>();
            // Completion is set under the task's lock, so a second completion throws. Listeners
            // are flushed only after the lock is released.
            synchronized (task.lock) {
                if (task.complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                task.complete = true;
                task.result = null;
            }
            task.listeners.flush(task);
            return task;
        }

        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.a());
        // Copies the calling activity's current system UI visibility flags into the intent.
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        PlayTaskCompletionSource taskCompletionSource = new PlayTaskCompletionSource();
        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) this.secondary, taskCompletionSource));
        activity.startActivity(intent);
        return taskCompletionSource.task;
    }

    /**
     * Expects the manager in primary, as the kind 4 constructor sets up.
     */
    public final PlayTask requestInAppReview() {
        InAppReviewManager manager = (InAppReviewManager) this.primary;
        PlayLogger logger = InAppReviewManager.LOGGER;
        logger.info("requestInAppReview (%s)", manager.packageName);
        // With no service, returns a task already failed with PlayStoreUnavailableException
        // instead of issuing a request.
        if (manager.service == null) {
            logger.error("Play Store app is either not installed or not the official version");
            PlayStoreUnavailableException exception = new PlayStoreUnavailableException();
            PlayTask task = new PlayTask<>();
            synchronized (task.lock) {
                if (task.complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                task.complete = true;
                task.exception = exception;
            }
            task.listeners.flush(task);
            return task;
        }
        PlayTaskCompletionSource taskCompletionSource = new PlayTaskCompletionSource();
        // Returns the completion source's task right away, and the runnable completes it later on
        // the service.
        manager.service.execute(new RequestReviewRunnable(manager, taskCompletionSource, taskCompletionSource), taskCompletionSource);
        return taskCompletionSource.task;
    }

    public TaskDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Sets the same fields as the constructor above, with only the argument order changed.
     */
    public TaskDispatcher(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The Handler on the main looper is the one launchReviewFlow gives to ReviewResultReceiver.
     */
    public TaskDispatcher(InAppReviewManager manager) {
        this.kind = 4;
        this.secondary = new Handler(Looper.getMainLooper());
        this.primary = manager;
    }

    public TaskDispatcher(RetryQueue retryQueue, Context context) {
        this.kind = 5;
        this.primary = retryQueue;
        this.secondary = context;
    }

    /**
     * Expects a SettingsLoader in secondary and the setting key in primary, and returns the value
     * as a String or null.
     */
    public final Object getCachedValue() {
        SettingsLoader loader = (SettingsLoader) this.secondary;
        String key = (String) this.primary;
        ContentResolver contentResolver = loader.context.getContentResolver();
        Object version;
        synchronized (SettingsCache.class) {
            // The first call creates the shared cache and registers an observer on CONTENT_URI
            // that also covers descendant URIs.
            if (SettingsCache.values == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.values = new HashMap();
                SettingsCache.version = new Object();
                contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.values.clear();
                SettingsCache.booleanCache.clear();
                SettingsCache.intCache.clear();
                SettingsCache.longCache.clear();
                SettingsCache.floatCache.clear();
                SettingsCache.version = new Object();
            }
            version = SettingsCache.version;
            // containsKey also matches keys cached as null, so a known-missing setting returns
            // null without another query.
            if (SettingsCache.values.containsKey(key)) {
                return (String) SettingsCache.values.get(key);
            }
        }
        // The query runs outside the lock and passes the key as the only selection argument.
        Cursor query = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
        if (query != null) {
            String string = null;
            try {
                if (query.moveToFirst()) {
                    string = query.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    // Only cache the value if the cache was not reset while querying.
                    synchronized (SettingsCache.class) {
                        if (version == SettingsCache.version) {
                            SettingsCache.values.put(key, string);
                        }
                    }
                } else {
                    synchronized (SettingsCache.class) {
                        if (version == SettingsCache.version) {
                            // A missing row is cached as null, so later lookups for this key skip
                            // the provider.
                            SettingsCache.values.put(key, null);
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor before rethrowing, so a failed read does not leak it.
                query.close();
                throw th;
            }
            query.close();
            return string;
        }
        // A null cursor returns null and caches nothing, so the next call queries again.
        return null;
    }
}
