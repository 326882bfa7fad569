package app.libraries;

import app.feed.NewsBookmarkRepository;
import app.feed.ThreadRepository;
import app.feed.UserRepository;

import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.ui.GkaWebView;

import db.LoadTracker;

/** The listener for calls whose outcome nobody waits for: every callback does nothing. */
public final class EmptyCallback implements UserRepository.ResultCallback, LoadTracker.Listener,
        NewsBookmarkRepository.NewsCallback, ThreadRepository.ResultListener, GkaWebView.OnRateUsListener {
    @Override
    public final void onResult(String userId, boolean success) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onResult(News news, boolean fromCache) {
    }

    @Override
    public final void onResult(boolean result) {
    }

    @Override
    public final void onRateUs() {
    }
}
