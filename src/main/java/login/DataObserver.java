package login;

import androidx.lifecycle.Observer;

import app.feed2.CategoryFragment;
import app.viewmodel.NewsDetailViewModel;

import com.zenrovik.android.addiszena.ui.GkaWebView;

import db.ListState;
import db.LoadTracker;

import ui.feed.BaseFeedAdapter;

/**
 * One callback class for several owners: kind picks the branch and host is cast to that branch's
 * owner. Kind 10: a NewsDetailViewModel's article load state, posted again on each change. Kind 6:
 * a feed adapter's in-house ad asking to rate the app, handed to the adapter's listener. Kind 7: a
 * CategoryFragment's list changes, passed on to its adapter. Kind 5: SourceNewsActivity's pull to
 * refresh. Kind 4: the deferred App Check provider a session keeps. Kind 9: a forum group list.
 */
public final class DataObserver implements LoadTracker.Listener, GkaWebView.OnRateUsListener, Observer,
        refresh.OnRefreshListener, app.adapters.ForumHolder.ForumListener, u9.a_2.a_3 {
    public final int kind;
    public final Object host;

    public DataObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 10: {
                NewsDetailViewModel viewModel = (NewsDetailViewModel) host;
                viewModel.newsLoadTriggerLiveData.postValue(viewModel.newsLoadTrigger);
                break;
            }
            case 5:
                // SourceNewsActivity's pull to refresh
                ((com.zenrovik.android.addiszena.SourceNewsActivity) host).viewModel.refresh();
                break;
        }
    }

    @Override
    public final void onRateUs() {
        switch (kind) {
            case 6:
                ((BaseFeedAdapter) host).listener.onRefresh();
                break;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 7: {
                CategoryFragment.CategoryAdapter adapter = ((CategoryFragment) host).adapter;
                ListState change = (ListState) value;
                switch (change.status) {
                    case 0:
                        adapter.n();
                        break;
                    case 3:
                        adapter.p(change.position);
                        break;
                    case 5:
                        adapter.o(change.position);
                        break;
                    case 6:
                        adapter.q(change.position, change.count);
                        break;
                    case 7:
                        adapter.r(change.position);
                        break;
                }
                break;
            }
        }
    }

    /** Kind 4: the deferred App Check provider is there; the session keeps it. */
    @Override
    public final void e(u9.b_2 provider) {
        ((app.session.SessionManager) host).sessionRef.set((m8.a_2) provider.get());
    }
}
