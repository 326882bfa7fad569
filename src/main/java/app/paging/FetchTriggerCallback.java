package app.paging;

import app.viewmodel.FeedViewModel;

import db.LoadTracker;

/**
 * Hands a FeedViewModel's trending load state to its observers at once on each change, before the
 * trending rows that follow it are set.
 */
public final class FetchTriggerCallback implements LoadTracker.Listener {
    public final FeedViewModel viewModel;

    public FetchTriggerCallback(FeedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onRefresh() {
        viewModel.fetchTriggerLiveData.setValue(viewModel.fetchTrigger);
    }
}
