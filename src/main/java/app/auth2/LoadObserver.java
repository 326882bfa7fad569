package app.auth2;

import androidx.lifecycle.Observer;

import app.feed.NewsBookmarkRepository;
import app.feed2.CategoryFragment;
import app.feed2.MainTabFragment;
import app.tasks.ResultListener;
import app.update.UpdateState;
import app.viewmodel.TabSortViewModel;
import app.viewmodel.ThreadListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.SourceNewsActivity;

import db.LoadTracker;

/**
 * One callback class for several owners: kind picks the branch and target is cast to that branch's
 * owner. Kind 8: a ThreadListViewModel's refresh state, posted again on each change. Kind 9: the
 * NewsDetailViewModel that related news go to (RelatedNewsResponseHandler reads target). Kind 4:
 * MainActivity's app update info, which starts the flexible update flow (request 1530) when an
 * update is available. Kind 6: a CategoryFragment's observer of the selected tab, refreshing a
 * stale feed when its tab is selected. Kind 7: MainTabFragment's tab titles, in the tab order.
 * Kind 5: SourceNewsActivity's list changes (FeedItemList) to its adapter. Kind 1: a failed
 * sign-in, reported to its handler.
 */
public final class LoadObserver implements LoadTracker.Listener, NewsBookmarkRepository.RelatedNewsListener,
        ResultListener, Observer, TabLayoutMediator.TabConfigurationStrategy, tasks.OnFailureListener {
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
                viewModel.refreshTrackerLiveData.postValue(viewModel.refreshTracker);
                break;
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 4: {
                MainActivity activity = (MainActivity) target;
                UpdateState info = (UpdateState) result;
                // 2 = UPDATE_AVAILABLE, 0 = FLEXIBLE
                if (info.availability == 2) {
                    activity.updateManager.startUpdateFlowForResult(info, 0, activity, 1530);
                }
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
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
            case 6: {
                CategoryFragment fragment = (CategoryFragment) target;
                if (((Integer) value) == fragment.categoryIndex) {
                    fragment.refreshIfAttached();
                }
                break;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TabSortViewModel viewModel = ((MainTabFragment) target).viewModel;
        tab.setText(TabSortViewModel.TAB_TITLES[viewModel.getTabOrder().get(position)]);
    }

    /** Kind 1: a sign-in failed (login.AuthProviderHandler); the handler reports it. */
    @Override
    public final void onFailure(Exception e) {
        ((login.ProviderSignInBase) target).setResult(flow.Resource.forFailure(e));
    }
}
