package app.auth2;

import app.feed.NewsBookmarkRepository;
import app.viewmodel.ThreadListViewModel;

import com.zenrovik.android.addiszena.SourceNewsActivity;

import db.LoadTracker;

/**
 * One callback class for several owners: kind picks the branch and target is cast to that branch's
 * owner. Kind 8: a ThreadListViewModel's refresh state, posted again on each change. Kind 9: the
 * NewsDetailViewModel that related news go to (RelatedNewsResponseHandler reads target). Kind 5:
 * SourceNewsActivity's list changes (FeedItemList) to its adapter.
 */
public final class LoadObserver implements LoadTracker.Listener, NewsBookmarkRepository.RelatedNewsListener, androidx.lifecycle.t_2, tasks.OnFailureListener {
    public final int kind;
    public final Object target;

    public LoadObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 8: {
                ThreadListViewModel viewModel = (ThreadListViewModel) target;
                viewModel.refreshTrackerLiveData.k(viewModel.refreshTracker);
                break;
            }
            // other kinds' branches go here
        }
    }

    @Override
    public final void h(Object value) {
        switch (kind) {
            case 5: {
                SourceNewsActivity.SourceNewsAdapter adapter = ((SourceNewsActivity) target).adapter;
                db.ListState state = (db.ListState) value;
                switch (state.status) {
                    case 0: adapter.n(); break;
                    case 3: adapter.p(state.position); break;
                    case 5: adapter.o(state.position); break;
                    case 6: adapter.q(state.position, state.count); break;
                    case 7: adapter.r(state.position); break;
                }
                break;
            }
        }
    }

    /** Kind 1: a sign-in failed (login.AuthProviderHandler); the handler reports it. */
    @Override
    public final void onFailure(Exception e) {
        ((login.ProviderSignInBase) target).setResult(flow.Resource.forFailure(e));
    }
}
