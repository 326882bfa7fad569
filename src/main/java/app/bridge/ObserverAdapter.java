/*
 * Routes several kinds of callback to the object stored in target, casting target to whatever type
 * the called method needs. i continues a task with a stored credential, a reports a result to a
 * BaseActivity, and onTrending updates a FeedViewModel. onChanged switches on kind to update a
 * fragment, a reading screen or a list adapter. Only onChanged reads kind, so for the other
 * methods the caller must pass the matching target type or the cast fails with ClassCastException.
 */
package app.bridge;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ReadActivity;
import com.zenrovik.android.addiszena.network.models.ViewItemList;

import db.LoadTracker;
import db.ListState;

import app.textinput.endicon.FeedbackClickListener;

import app.feed.NewsRepository;

import forum.ui.GroupDetailFragment;

import app.listeners.BaseActivity;

import app.news.ui.RelatedNewsFragment;

import app.viewmodel.FeedViewModel;
import app.viewmodel.NewsDetailViewModel;
import app.viewmodel.ThreadListViewModel;

import y7.p_2;

public final class ObserverAdapter implements d6.a_2, y7.a_2, Observer, ThreadListViewModel.ThreadListListener, NewsRepository.TrendingCallback {

    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(d6.i_2 task) {
        // When task.p() is false the task itself is returned unchanged, so the chain carries it
        // on; otherwise S0 is applied to the result's p0() with the stored credential.
        n8.c_2 credential = (n8.c_2) target;
        return task.p() ? ((n8.d_2) task.l()).p0().S0(credential): task;
    }

    @Override
    public final void a(p_2 result) {
        BaseActivity activity = (BaseActivity) target;
        // On a false d() the activity shows the error message and then also opens the Play Store
        // page.
        if (result.d()) {
            activity.showMessage(R.string.thankyou_text);
        } else {
            activity.showMessage(R.string.error_msg);
            activity.openPlayStorePage();
        }
    }

    @Override
    public final void onTrending(ViewItemList.TrendingItem trendingItem, boolean triggerFetch) {
        FeedViewModel feedViewModel = (FeedViewModel) target;
        // success needs both a true flag and an item; for example, triggerFetch true with a null
        // item gives success false, so the message becomes "".
        boolean success = triggerFetch && trendingItem != null;
        final LoadTracker fetchTrigger = feedViewModel.fetchTrigger;
        fetchTrigger.message = success && trendingItem.isEmpty() ? "Empty" : "";
        // The message is set first so that complete() sees the value for this call.
        fetchTrigger.complete(success);
        // A non-null item is posted even when triggerFetch is false, so the view model can show
        // data while complete has reported failure.
        if (trendingItem != null) {
            feedViewModel.trendingItem.setValue(trendingItem);
            "news".equals(feedViewModel.category);
        }
    }

    @Override
    public final void onChanged(Object event) {
        switch (kind) {
            case 3:
                ((GroupDetailFragment) target).onStateChanged((Boolean) event);
                break;
            case 2:
                ReadActivity activity = (ReadActivity) target;
                NewsDetailViewModel.BookmarkState flags = (NewsDetailViewModel.BookmarkState) event;
                // isBookmarked picks the icon colour and the snackbar text. notify decides whether a
                // snackbar is shown.
                boolean addedToFavorites = flags.isBookmarked;
                boolean changedBookmarkState = flags.notify;
                // The icon colour is recomputed on every event, even when no snackbar follows.
                activity.bookmarkIcon.setColorFilter((addedToFavorites ? activity.accentValue : activity.secondaryValue).data);
                if (changedBookmarkState) {
                    final Snackbar snackbar = Snackbar.make(activity.bookmarkIcon, addedToFavorites ? R.string.snackbar_bookmark_add : R.string.snackbar_bookmark_remove, Snackbar.LENGTH_LONG);
                    // The undo action gets a FeedbackClickListener of kind 2 over the same
                    // activity.
                    snackbar.setAction(R.string.undo, new FeedbackClickListener(2, activity));
                    snackbar.show();
                }
                break;
            default:
                RelatedNewsFragment.RelatedNewsAdapter relatedNewsAdapter = (RelatedNewsFragment.RelatedNewsAdapter) target;
                // Status values without a case below are ignored; 5, 7 and 3 pass only the
                // position, while 6 and 10 also pass the count.
                ListState action = (ListState) event;
                switch (action.status) {
                    case 0:
                        relatedNewsAdapter.n();
                        break;
                    case 5:
                        relatedNewsAdapter.o(action.position);
                        break;
                    case 6:
                        relatedNewsAdapter.q(action.position, action.count);
                        break;
                    case 7:
                        relatedNewsAdapter.r(action.position);
                        break;
                    case 3:
                        relatedNewsAdapter.p(action.position);
                        break;
                    case 10:
                        relatedNewsAdapter.u.d(action.position, action.count, null);
                }
        }
    }
}
