package login;

import app.viewmodel.NewsDetailViewModel;

import db.LoadTracker;

/**
 * One callback class for several owners: kind picks the branch and host is cast to that branch's
 * owner. Kind 5: SourceNewsActivity's pull to refresh. Kind 10: a NewsDetailViewModel's article load state, posted again on each change.
 */
public final class DataObserver implements LoadTracker.Listener, refresh.OnRefreshListener, app.adapters.ForumHolder.ForumListener, u9.a_2.a_3 {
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
                viewModel.newsLoadTriggerLiveData.k(viewModel.newsLoadTrigger);
                break;
            }
            case 5:
                // SourceNewsActivity's pull to refresh
                ((com.zenrovik.android.addiszena.SourceNewsActivity) host).viewModel.refresh();
                break;
            // other kinds' branches go here
        }
    }

    /** Kind 4: the deferred App Check provider is there; the session keeps it. */
    @Override
    public final void e(u9.b_2 provider) {
        ((app.session.SessionManager) host).sessionRef.set((m8.a_2) provider.get());
    }
}
