package app.paging;

import app.viewmodel.FeedViewModel;

import db.LoadTracker;

/** Posts a FeedViewModel's trending load state again on each change. */
public final class FetchTriggerCallback implements LoadTracker.Listener {
    public final FeedViewModel viewModel;

    public FetchTriggerCallback(FeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh() {
        viewModel.fetchTriggerLiveData.k(viewModel.fetchTrigger);
    }
}
