package login;

import android.view.View;

import androidx.lifecycle.Observer;

import app.bridge.ObserverAdapter;
import app.feed.NewsRepository;
import app.listeners.BaseActivity;
import app.viewmodel.FeedViewModel;

import com.google.android.play.core.review.ReviewInfo;
import com.zenrovik.android.addiszena.ReadActivity;

import db.LoadTracker;

import java.util.List;

/**
 * One callback class for several owners: kind picks the branch and target is cast to that branch's
 * owner. Kind 7: a FeedViewModel's feed pages as NewsRepository delivers them. Kind 3: the in-app
 * review request of a BaseActivity ("rate us"): the review flow runs (ObserverAdapter thanks the
 * user), or, when no review is to be had, the store page opens. Kind 5: FollowingFragment's pull
 * to refresh. Kind 1: a failed look-up of an email's providers, reported to its handler. Kind 4: the
 * read screen's article load state on its status views (spinner while loading, error and retry
 * after a failure, all gone once loaded).
 */
public final class LoadCallbacks implements NewsRepository.ListCallback, y7.a_2, refresh.OnRefreshListener,
        app.tasks.FailureListener, Observer {
    public final int kind;
    public final Object target;

    public LoadCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onListLoaded(int page, List list, boolean success) {
        switch (kind) {
            case 7: {
                FeedViewModel viewModel = (FeedViewModel) target;
                LoadTracker state = viewModel.loadingState;
                FeedViewModel.FeedItemList update = viewModel.itemState;
                if (success && list != null) {
                    int last = viewModel.items.size() - 1;
                    boolean loadMoreLast = last >= 0 && viewModel.items.get(last).getItemType() == -3;
                    if (state.page == 0) {
                        // a first page replaces every row
                        viewModel.items.clear();
                        viewModel.items.addAll(list);
                        update.status = 0;
                    } else if (list.isEmpty()) {
                        // no further page: the load-more row goes
                        if (loadMoreLast) update.removeAt(last);
                    } else {
                        // a later page goes in before the load-more row
                        int position = loadMoreLast ? last : last + 1;
                        viewModel.items.addAll(position, list);
                        update.position = position;
                        update.count = list.size();
                        update.status = 6;
                    }
                    // page is the next page to ask for
                    viewModel.pageIndex = page;
                    viewModel.itemStateLiveData.postValue(update);
                }
                state.message = success && list != null && list.isEmpty() ? "Empty" : "";
                state.complete(success && list != null);
                break;
            }
        }
    }

    @Override
    public final void a(y7.p_2 task) {
        switch (kind) {
            case 3: {
                BaseActivity activity = (BaseActivity) target;
                if (task.d()) {
                    o7.s0_2.b(activity).launchReviewFlow(activity, (ReviewInfo) task.result).a(new ObserverAdapter(3, activity));
                } else {
                    activity.openPlayStorePage();
                }
                break;
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 5:
                ((app.feed2.FollowingFragment) target).onRetry();
                break;
        }
    }

    /** Kind 1: looking up an email's providers failed (app.auth.LinkErrorHandler); the handler reports it. */
    @Override
    public final void onFailure(Exception e) {
        ((app.signin.SignInHandler) target).setResult(flow.Resource.forFailure(e));
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 4: {
                ReadActivity activity = (ReadActivity) target;
                LoadTracker tracker = (LoadTracker) value;
                activity.defaultStatusView.setVisibility(tracker.status == 2 ? View.GONE : View.VISIBLE);
                activity.progressBar.setVisibility(tracker.loading ? View.VISIBLE : View.GONE);
                activity.statusErrorView.setVisibility(tracker.status == 3 ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}
