/*
 * Implements seven listener interfaces with empty bodies, so one instance can be passed wherever
 * any of them is required. A caller that invokes its listener without a null check still has
 * something to call.
 */
package app.libraries;

import app.feed.NewsBookmarkRepository;
import app.feed.ThreadRepository;
import app.feed.UserRepository;
import app.feed2.TagsFragment;

import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.ui.GkaWebView;

import db.LoadTracker;

import tasks.OnFailureListener;

/** The listener for calls whose outcome nobody waits for: every callback does nothing. */
public final class EmptyCallback implements UserRepository.ResultCallback, LoadTracker.Listener,
        NewsBookmarkRepository.NewsCallback, ThreadRepository.ResultListener, OnFailureListener,
        GkaWebView.OnRateUsListener, TagsFragment.TagSelectionListener {
    @Override
    public final void onResult(String userId, boolean success) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onResult(News news, boolean fromCache) {
    }

    /**
     * ForumActionCallback calls this overload without a null check, so this object is what to pass
     * there when the result is unwanted.
     */
    @Override
    public final void onResult(boolean result) {
    }

    @Override
    public final void onFailure(Exception e) {
    }

    @Override
    public final void onRateUs() {
    }

    @Override
    public final void onTagSelected() {
    }
}
