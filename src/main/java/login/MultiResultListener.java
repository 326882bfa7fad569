/*
 * Second multi-purpose callback that switches on kind wherever one method serves several targets.
 * onChanged updates the user header and sends the messaging token, shows the trending sheet's load
 * state, or moves the groups pager. continueWith either links a pending credential after sign-in
 * or stores a shortened share link. onComplete logs out of the account screen, onFailure publishes
 * a sign-in failure, and handle stores an app-check token provider.
 */
package login;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.User;

import app.adapters.TrendingBottomSheet;
import appcheck.AppCheckTokenHolder;
import appcheckinterop.AppCheckTokenProvider;
import components.Deferred;
import components.Provider;
import db.LoadTracker;
import db.ShareLinkHelper;
import dynamiclinks.ShortDynamicLink;
import app.feed.AppComponent;
import app.feed.UserRepository;
import firebaseauth.AuthResult;
import app.auth2.ResultDispatcher;
import flow.Resource;
import forum.ui.GroupsTabFragment;
import app.feed2.MainTabFragment;
import app.auth.LinkProviderHandler;
import app.messaging.SubscriptionManager;
import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.Task;
import tasks.Tasks;

public final class MultiResultListener implements OnFailureListener, Continuation, Deferred.DeferredHandler, Observer, OnCompleteListener {
    public final int kind;
    public final Object target;

    public MultiResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Serves AccountActivity for every kind: once the task ends, whether it succeeded or not, the
     * user is logged out and the activity exits to the main screen.
     */
    @Override
    public final void onComplete(Task task) {
        AccountActivity activity = (AccountActivity) target;
        UserRepository.getInstance().logout();
        activity.exitToMain();
    }

    @Override
    public final void onChanged(Object t) {
        // Kind 4 handles a User for MainActivity, kind 6 a LoadTracker for MainTabFragment's
        // trending sheet, and any other kind an Integer page index for GroupsTabFragment.
        switch (kind) {
            case 4: {
                MainActivity activity = (MainActivity) target;
                User user = (User) t;
                activity.updateUserHeader(user);
                try {
                    String fcmToken = SubscriptionManager.getToken();
                    // The login call carrying the messaging token is sent only when a token exists
                    // and the user has no fireId yet. The header is updated in every case,
                    // including for a null user.
                    if (!fcmToken.isEmpty() && user != null && (user.fireId() == null || user.fireId().isEmpty())) {
                        AppComponent.init(activity.getApplication());
                        AppComponent component = AppComponent.instance;
                        // Creates the UserRepository singleton on first use from the initialized
                        // AppComponent.
                        if (UserRepository.instance == null) {
                            UserRepository.instance = new UserRepository(component);
                        }
                        UserRepository repository = UserRepository.instance;
                        androidx.fragment.app.NoOpCallback callback = new androidx.fragment.app.NoOpCallback(3);
                        androidx.fragment.app.NoOpHost host = repository.activity;
                        repository.api.service.loginUser(repository.sessionId, fcmToken).enqueue(new app.feed.LoginResponseHandler(host, callback));
                    }
                } catch (Exception e) {
                    // Any failure, including in the token lookup, is only logged, and the header
                    // update already done stays.
                    Log.d("AppData", "invalidate", e);
                }
                return;
            }
            case 6: {
                MainTabFragment fragment = (MainTabFragment) target;
                LoadTracker result = (LoadTracker) t;
                TrendingBottomSheet bottomSheet = fragment.trendingDialog;
                // The sheet's list is cleared first. It then shows progress while loading, an
                // error for status 3, or the empty-state error for status 2 with the message
                // "Empty"; any other state leaves it cleared.
                bottomSheet.layout.removeAllViews();
                if (result.loading) {
                    bottomSheet.infoLayout.setVisibility(View.VISIBLE);
                    bottomSheet.progressBar.setVisibility(View.VISIBLE);
                    bottomSheet.errorText.setVisibility(View.GONE);
                } else if (result.status == 3) {
                    bottomSheet.showError(false);
                } else if (result.status == 2 && "Empty".equals(result.message)) {
                    bottomSheet.showError(true);
                }
                return;
            }

            default: {
                GroupsTabFragment fragment = (GroupsTabFragment) target;
                Integer index = (Integer) t;
                // The pager and the adapter's selection move to the same index, with the pager
                // scrolling smoothly.
                fragment.viewPager.setCurrentItem(index, true);
                fragment.pagerAdapter.setSelected(index);
                return;
            }
        }
    }

    @Override
    public final Object continueWith(Task task) {
        // Kind 1 continues a sign-in task for LinkProviderHandler; any other kind reads a
        // ShortDynamicLink for ShareLinkHelper.
        switch (kind) {
            case 1: {
                LinkProviderHandler handler = (LinkProviderHandler) target;
                AuthResult authResult = (AuthResult) task.getResult();
                Object future;
                if (handler.pendingCredential == null) {
                    // We don't need to link anything, so return the AuthResult now.
                    future = Tasks.forResult(authResult);
                } else {
                    // Link the pending credential with the existing Auth user, then return the
                    // new AuthResult.
                    future = authResult.getUser()
                            .linkWithCredential(handler.pendingCredential)
                            .continueWithTask(new ResultDispatcher(2, authResult));
                }
                return future;
            }
            default: {
                // The short link is saved in preferences as appShareLink, cached on the helper,
                // and the helper is refreshed; a null short link changes nothing.
                ShareLinkHelper helper = (ShareLinkHelper) target;
                ShortDynamicLink link;
                try {
                    link = (ShortDynamicLink) task.getResult();
                    Uri uri = link.getShortLink();
                    if (uri != null) {
                        String shareLink = uri.toString();
                        helper.prefs.prefs.edit().putString("appShareLink", shareLink).apply();
                        helper.shareLink = shareLink;
                        helper.refresh();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    link = (ShortDynamicLink) task.getResult();
                }
                return link;
            }
        }

    }

    @Override
    public final void onFailure(Exception e) {
        // Publishes the failure to GenericSignInHandler unchanged.
        GenericSignInHandler viewModel = (GenericSignInHandler) target;
        viewModel.setResult(Resource.forFailure(e));
    }

    @Override
    public final void handle(Provider provider) {
        // When the deferred provider resolves, its token provider is stored in tokenRef, replacing
        // any earlier value.
        AppCheckTokenHolder holder = (AppCheckTokenHolder) this.target;
        holder.tokenRef.set((AppCheckTokenProvider) provider.get());
    }
}
