/*
 * Bundles many unrelated callbacks behind one class holding an int type and an untyped target.
 * Each method casts target to the one kind of object it serves. The type chooses a branch only in
 * onResult and onChanged; every other method ignores it, so whoever builds an instance must pair
 * the right target with the callback that will be invoked. The callbacks range from account
 * sign-in and UI list updates to database row grouping and task continuations.
 */
package app.auth;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.ProgressHideCallback;
import app.adapters.TrendingBottomSheet;
import firebaseui.IdpResponse;
import app.data.Outcome;
import app.data.ProviderUser;
import app.data.SignInResult;
import app.feed.FeedCallbacks;
import app.feed.LoginResponseHandler;
import app.feed.NewsRepository;
import app.feed.UserRepository;
import app.feed2.AdFreeFragment;
import app.feed2.CategoryFragment;
import app.feed2.MainTabFragment;
import app.identity.AuthUser;
import app.listeners.StateListener;
import app.persistence.EventStore;
import db.ListState;
import app.state.RefreshTask;
import app.tasks.FailureListener;
import app.tasks.PendingTask;
import app.tasks.ResultListener;
import app.tasks.TaskChain;
import app.tasks.TaskResults;
import app.update.UpdateState;
import app.viewmodel.NewsDetailViewModel;
import app.viewmodel.ThreadListViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.models.RelatedItem;
import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.ViewItemList;

import forum.ui.GroupsTabFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResultHandler implements FailureListener, EventStore.Mapper, TaskChain, FeedCallbacks.ListListener, StateListener, androidx.activity.result.b_2, UserRepository.CoinsCallback, SwipeRefreshLayout.f_2, Observer, ResultListener, FeedCallbacks.StatusListener, NewsRepository.NextNewsListener {

    /**
     * Selects the branch in onResult (4 versus any other) and onChanged (8 versus any other); the
     * other methods ignore it.
     */
    public final int type;

    /**
     * Cast to a different type in each callback; a mismatch with the callback actually invoked
     * throws ClassCastException.
     */
    public final Object target;

    public ResultHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Any resultCode other than -1 (Activity.RESULT_OK) exits to the main screen. So does a
     * missing response, or a null user read from FirebaseAuth's f field.
     */
    @Override
    public final void a(Object result) {
        AccountActivity accountActivity = (AccountActivity) target;
        SignInResult authResultContract = (SignInResult) result;
        int resultCode = authResultContract.resultCode;
        IdpResponse idpResponse = authResultContract.response;
        if (resultCode != -1) {
            accountActivity.exitToMain();
            Log.d("Auth", "", idpResponse != null ? idpResponse.error : new Exception(" Null response at line 351"));
            return;
        }
        AuthUser firebaseUser = FirebaseAuth.getInstance().f;
        if (idpResponse == null || firebaseUser == null) {
            accountActivity.exitToMain();
            Log.i("Auth", "Error: Null response? " + (idpResponse == null) + "Null user? " + (firebaseUser == null));
            return;
        }
        boolean isPhone = "phone".equals(idpResponse.getProviderType());
        String uid = firebaseUser.getUid();
        // New users are posted with a User built from the uid, display name, email, and the
        // provider's phone number when there is one.
        if (idpResponse.isNewUser) {
            ProviderUser providerUser;
            User user = new User(uid, firebaseUser.getDisplayName(), idpResponse.getEmail(), (providerUser = idpResponse.user) != null ? providerUser.phoneNumber : null);
            if (isPhone) {
                String phone = null;
                ProviderUser responseUser = idpResponse.user;
                if (responseUser != null) {
                    phone = responseUser.phoneNumber;
                }
                // Phone sign-ins get a masked phone number as their name.
                if (phone != null && phone.length() > 5) {
                    // Keeps all but the last four characters and appends four asterisks, e.g.
                    // "0123456789" (length 10) becomes "012345****"; numbers of five characters or
                    // fewer keep the display name.
                    user.setName(phone.substring(0, phone.length() - 4) + "****");
                }
                // Phone users are posted with both flags false and then shown the username step;
                // other new users get both flags true and no username step.
                accountActivity.postLogin(user, false, false);
                accountActivity.showUsernameFragment();
                return;
            }
            accountActivity.postLogin(user, true, true);
            return;
        }
        // Returning users are logged in on the server with the uid and instance.fcmToken. The
        // progress bar is shown first, and ProgressHideCallback goes to the response handler.
        accountActivity.progressBar.setVisibility(View.VISIBLE);
        UserRepository instance = UserRepository.getInstance();
        ProgressHideCallback progressHideCallback = new ProgressHideCallback(accountActivity);
        androidx.fragment.app.NoOpHost activity = instance.activity;
        instance.api.service.loginUser(uid, instance.fcmToken).enqueue(new LoginResponseHandler(activity, progressHideCallback));
    }

    @Override
    public final void onResult(Object value) {
        switch (this.type) {
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                UpdateState result = (UpdateState) value;
                // Only update status 11 shows the snackbar; any other status does nothing.
                if (result.status == 11) {
                    mainActivity.showUpdateSnackbar();
                    return;
                }
                return;
            default:
                // Every type other than 4 treats target as a RefreshTask and finishes it, whatever
                // the value.
                RefreshTask refreshTask = (RefreshTask) this.target;
                refreshTask.finish();
                return;
        }
    }

    /**
     * Used by LinkProviderHandler with type 0 as a task failure listener; the type is not checked,
     * and the exception becomes that handler's failure outcome.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((LinkProviderHandler) target).setResult(Outcome.failure(exc));
    }

    /**
     * The index goes unchanged to RelatedItem.nextNews; both rows are appended after any items
     * already in relatedItems.
     */
    public final void addNextNews(News news, int index) {
        NewsDetailViewModel newsDetailViewModel = (NewsDetailViewModel) this.target;
        // The title row goes before the news row. A fresh state 0 is then posted, so observers see
        // both rows together; the shared loadingState may meanwhile carry the related rows' insert.
        newsDetailViewModel.relatedItems.add(RelatedItem.titleItem(R.string.next_news));
        newsDetailViewModel.relatedItems.add(RelatedItem.nextNews(news, index));
        ListState loadState = new ListState();
        loadState.status = 0;
        newsDetailViewModel.loadingStateLiveData.postValue(loadState);
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 8:
                MainTabFragment mainTabFragment = (MainTabFragment) this.target;
                ViewItemList.TrendingItem trendingItem = (ViewItemList.TrendingItem) value;
                TrendingBottomSheet trendingBottomSheet = mainTabFragment.trendingDialog;
                // An empty trending list only sets the error text and leaves the existing cards
                // and info layout as they were.
                if (trendingItem.isEmpty()) {
                    trendingBottomSheet.errorText.setText(R.string.noTrendingMsg);
                    return;
                }
                trendingBottomSheet.layout.removeAllViews();
                trendingBottomSheet.infoLayout.setVisibility(View.INVISIBLE);
                for (int i = 0; i < trendingItem.size(); i++) {
                    // One TrendingCardHolder is constructed per item with the layout, the item and
                    // its index; no reference to it is kept here.
                    trendingBottomSheet.new TrendingCardHolder(trendingBottomSheet.layout, trendingItem.get(i), i);
                }
                return;
            default:
                GroupsTabFragment groupsTabFragment = (GroupsTabFragment) this.target;
                ListState state = (ListState) value;
                // Status 0 refreshes the whole pager; 3, 5 and 7 pass state.data to the update,
                // loaded and removal handlers; any other status is ignored.
                int status = state.status;
                if (status == 0) {
                    groupsTabFragment.pagerAdapter.refresh();
                    return;
                } else if (status == 3) {
                    groupsTabFragment.pagerAdapter.applyUpdate(state.data);
                    return;
                } else if (status == 5) {
                    groupsTabFragment.pagerAdapter.applyLoaded(state.data);
                    return;
                } else if (status == 7) {
                    groupsTabFragment.pagerAdapter.applyRemoval(state.data);
                    return;
                } else {
                    return;
                }
        }
    }

    public final void setGkaCoins(List list, boolean success) {
        AdFreeFragment adFreeFragment = (AdFreeFragment) this.target;
        // The static coin list and the adapter are replaced only when success is true. Otherwise the
        // previous list stays.
        if (success) {
            // coinList is static, so the new list is shared by every AdFreeFragment instance.
            AdFreeFragment.coinList = list;
            adFreeFragment.logList.setAdapter(adFreeFragment.new CoinLogAdapter(list));
        }
    }

    /**
     * A null list leaves groupState unchanged and still completes refreshTracker with false.
     */
    public final void setGroupList(List list) {
        ThreadListViewModel threadListViewModel = (ThreadListViewModel) this.target;
        boolean present = list != null;
        if (present) {
            ThreadListViewModel.GroupListState groupListState = threadListViewModel.groupState;
            // Inserting the itemTitleAll entry at index 0 changes the caller's list, which must
            // therefore support add.
            list.add(0, GroupObject.itemTitleAll());
            groupListState.groups = list;
            Log.d("MyGroup", "all size: " + list.size());
            groupListState.status = 0;
            // LiveData.setValue must run on the main thread, so this callback must be delivered
            // there.
            threadListViewModel.groupStateLiveData.setValue(threadListViewModel.groupState);
        }
        threadListViewModel.refreshTracker.complete(present);
    }

    /**
     * Fills the map held in target in place and returns null; the cursor is read from its current
     * position to the end.
     */
    @Override
    public final Object apply(Object rows) {
        Map<Long, Set<EventStore.MetadataEntry>> map = (Map) this.target;
        Cursor cursor = (Cursor) rows;
        // Groups the rows' (key, value) pairs by the id in the first column.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set<EventStore.MetadataEntry> valueSet = map.get(id);
            if (valueSet == null) {
                // A new set is created the first time an id appears, e.g. rows (7,a,1) and (7,b,2)
                // give 7 mapped to {(a,1),(b,2)}.
                valueSet = new HashSet<>();
                map.put(id, valueSet);
            }
            valueSet.add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void onShareResult(boolean success) {
        // A false result shows the network error message instead.
        Snackbar.make((View) this.target, success ? R.string.share_result : R.string.networkErrorMsg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The fetched value is ignored; the next step receives an already completed task holding the
     * response stored in target.
     */
    @Override
    public final PendingTask then(Object fetched) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        return TaskResults.completed(response);
    }

    /**
     * Calls onRetry on the CategoryFragment held in target, whatever the type.
     */
    @Override
    public final void g() {
        ((CategoryFragment) this.target).onRetry();
    }
}
