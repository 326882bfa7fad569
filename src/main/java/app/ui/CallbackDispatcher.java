/*
 * Routes several callback interfaces through one class: the int kind picks a branch where one
 * interface serves more than one case, and target holds the object each callback works on, cast to
 * whatever type that callback expects. onChanged uses kind to pick its target. For a
 * PhoneAuthFragment it clears the typed code when the observed state's a field is 2. For a
 * ThreadListFragment, the status of a ListState chooses how the list adapter is rebuilt or
 * updated. Each other callback assumes one fixed target type: a FeedViewModel, an AccountActivity,
 * a BaseActivity or a PublisherRepository.
 */
package app.ui;

import app.feed.PublisherRepository;
import app.feed.UserRepository;
import app.listeners.BaseActivity;
import app.storage.SourceTable;
import app.viewmodel.FeedViewModel;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.Publisher;
import com.zenrovik.android.addiszena.services.AddReward;

import db.ListState;

import java.util.List;

import forum.ui.ThreadListFragment;

public final class CallbackDispatcher implements Observer, u3.b_2.a_2, d6.f_2, UserRepository.ResultCallback, PublisherRepository.PublishersCallback, db.LoadTracker.Listener {
    /**
     * Only onChanged reads this: 0 means the target is a PhoneAuthFragment, and any other value
     * means a ThreadListFragment.
     */
    public final int kind;

    /**
     * Every callback casts this without checking, so a target of the wrong runtime type ends in a
     * ClassCastException when that callback fires.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0:
                PhoneAuthFragment instance = (PhoneAuthFragment) target;
                r2.h_2 mState = (r2.h_2) object;
                instance.getClass();
                int intValue = mState.a;
                // Only status 2 clears the entered code; any other value leaves the field as it
                // is.
                if (intValue == 2) {
                    instance.codeInput.setText("");
                }
                break;

            default:
                ThreadListFragment instance1 = (ThreadListFragment) target;
                ListState event = (ListState) object;
                instance1.getClass();
                int type = event.status;
                // ListState statuses -2, -1, 0 and 10 are handled here, 3, 5, 6 and 7 in the
                // nested switch, and any other value does nothing.
                switch (type) {
                    case -2:
                        ThreadListFragment.ThreadListAdapter adapter = instance1.adapter;
                        adapter.q(0, adapter.j());
                        RecyclerView.e_2 adapter2 = instance1.adapter;
                        adapter2.u.f(event.position, event.count);
                        break;

                    case -1:
                        ThreadListFragment.ThreadListAdapter adapter1 = instance1.adapter;
                        int currentCount = adapter1.j();
                        int itemCount = currentCount == 0 ? adapter1.j() : currentCount;
                        adapter1.u.f(0, itemCount);
                        break;

                    case 0:
                        // Status 0 builds a fresh adapter and attaches it to the recycler view, so
                        // the statuses that follow act on the new adapter.
                        instance1.adapter = instance1.new ThreadListAdapter();
                        instance1.recyclerView.setAdapter(instance1.adapter);
                        break;

                    case 10:
                        instance1.adapter.u.d(event.position, event.count, null);
                        break;

                    default:
                        // These cases return instead of breaking; no code follows the outer
                        // switch, so the effect is the same.
                        switch (type) {
                            case 3:
                                instance1.adapter.p(event.position);
                                return;
                            case  5:
                                instance1.adapter.o(event.position);
                                return;
                            case 6:
                                instance1.adapter.q(event.position, event.count);
                                return;
                            case 7:
                                instance1.adapter.r(event.position);
                                return;
                            default:
                                return;
                        }
                }
                break;
        }

    }

    @Override
    public final Object k() {
        return ((t3.c_2) target).l();
    }

    @Override
    public final void onRefresh() {
        FeedViewModel viewModel = (FeedViewModel) target;
        // Re-posts the current loadingState so observers receive it again; LiveData.postValue may
        // be called from a background thread.
        viewModel.loadingStateLiveData.postValue(viewModel.loadingState);
    }

    @Override
    public final void onResult(String userId, boolean success) {
        AccountActivity activity = (AccountActivity) target;
        // userId is ignored, and only the success flag chooses between the success text and the
        // error text.
        activity.showMessage(success ? R.string.update_success : R.string.error_msg);
    }

    @Override
    public final void c(Object object) {
        BaseActivity superActivity = (BaseActivity) target;
        h9.b_2 pendingDynamicLinkData = (h9.b_2) object;

        // With no link data the activity is left untouched, so resumed is set only when data
        // arrives.
        if (pendingDynamicLinkData != null) {
            try {
                superActivity.resumed = true;

                i9.a_2 linkData = pendingDynamicLinkData.a;
                // A null link object or a null v field both give a null URI, so no reward request
                // is sent, though the null link is still logged.
                Uri mDeepLinkUri = linkData != null ? linkData.v != null ? Uri.parse(linkData.v) : null : null;
                if (mDeepLinkUri != null) {
                    // The rby query parameter carries the referral code; a link without it is
                    // logged but queues nothing.
                    String referCode = mDeepLinkUri.getQueryParameter("rby");
                    if (referCode != null) {
                        c2.k_2.C(superActivity).i(AddReward.RewardRequestFactory.buildRequest(referCode, "invites"));
                    }
                }
                Log.i("GkaReward", "deepLink: " + mDeepLinkUri);
            } catch (Exception e2) {
                e2.printStackTrace();
                Log.e("GkaReward", "deepLink: ", e2);
            }
        }
    }

    @Override
    public final void onLoaded(List publishers) {
        PublisherRepository publisherRepo = (PublisherRepository) target;

        SourceTable database = PublisherRepository.getSourceTable();
        try {
            // Unchecked cast: the list must hold Publisher objects. An exception on one insert
            // skips the rest of the list.
            for (Publisher publisher : (List<Publisher>) publishers) {
                database.insertPublisher(publisher);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a failed insert, so the repository reloads whatever the table holds at
        // that point.
        publisherRepo.reloadFromDatabase();
    }
}
