/*
 * A second type-keyed click listener: type selects the action and data is cast to the object that
 * action needs. Type 0 queues an operation on the fragment manager of the phone-auth screen's
 * activity, and 1 cancels a bottom sheet dialog. Type 2 runs the auth UI signOut sequence. Type 3
 * starts a review request, or calls openPlayStore below API 21. Type 4 calls joinGroup. Any other
 * type builds a popup menu for one news item and hands item clicks to a NewsPopupMenuListener
 * holding that item's values.
 */
package app.ui;

import app.account.ProfileFragment;
import app.feed.PublisherRepository;
import app.feed2.SupportFragment;
import app.listeners.NewsPopupMenuListener;
import forum.ui.GroupDetailFragment;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.s1_2;
import androidx.fragment.app.z;

import com.zenrovik.android.addiszena.App;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.network.models.News;

import d6.c0_2;

import java.util.Arrays;

import o7.s0_2;

import login.ReviewInfoListener;
import login.TaskResultListener;

import y4.f0_2;
import y4.q_2;

import y7.o;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;

    public MenuClickListener(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                PhoneAuthFragment instance = (PhoneAuthFragment) data;
                z mFragmentManager = instance.requireActivity().T();
                mFragmentManager.v(mFragmentManager.new n_2(-1, 0), false);
                break;

            case 1:
                com.google.android.material.bottomsheet.b_2 dialog = (com.google.android.material.bottomsheet.b_2) data;
                dialog.cancel();
                break;

            case 2:

                ProfileFragment instance1 = (ProfileFragment) data;
                AccountActivity manager = instance1.getAccountActivity();

                manager.getClass();
                f8.d_2 firebaseApp = f8.d_2.d();
                q2.d_2 authUi = q2.d_2.a(firebaseApp);

                // When Google Play services is missing, only a warning is logged and the sequence
                // goes on without the Google client call.
                boolean isPlayAvailable = x2.a_2.b(manager);
                if (!isPlayAvailable) {
                    Log.w("AuthUI", "Google Play services not available during signOut");
                }
                c0_2 googleSignInTask;
                if (isPlayAvailable) {
                    v4.d_2 activityContext = x2.a_2.a(manager);
                    n5.n_2 deprecatedApi = o4.a_2.c;
                    w4.c0_2 client = activityContext.h;
                    deprecatedApi.getClass();
                    q_2.i(client, "client must not be null");
                    n5.l_2 signOutCall = new n5.l_2(client);
                    client.b.b(1, signOutCall);
                    e.c_2 googleResultCallback = new e.c_2();
                    d6.j_2 taskCompletionSource = new d6.j_2<>();
                    signOutCall.b(new f0_2(signOutCall, taskCompletionSource, googleResultCallback));
                    googleSignInTask = taskCompletionSource.a;
                } else {
                    googleSignInTask = d6.l_2.e(null);
                }
                googleSignInTask.g(new q2.b_2());
                // The activity's task and the Google task go in as one list, and the chained
                // listeners attach to what that call returns, ending with a SignOutListener bound
                // to the activity.
                d6.l_2.f(Arrays.asList(new d6.i_2[]{q2.d_2.b(manager), googleSignInTask}))
                        .g(new q2.c_2(0, authUi))
                        .b(new s2.SignOutListener(5, manager));
                break;

            case 3:
                SupportFragment fragment = (SupportFragment) data;
                // Below API 21 the Play Store is opened directly; the review request is only made
                // on API 21 and later.
                if (Build.VERSION.SDK_INT < 21) {
                    fragment.openPlayStore();
                } else {
                    y2.i_2 rateApp = s0_2.b(fragment.E());
                    y7.p_2 task = rateApp.c();
                    ReviewInfoListener ratingListener = new ReviewInfoListener(5, fragment, rateApp);
                    task.getClass();
                    o executor = y7.e_2.a;
                    // Both listeners are registered on the same task through the same executor
                    // before task.e() is called.
                    task.b(executor, ratingListener);
                    TaskResultListener onReviewTaskCompleteListener = new TaskResultListener(4, fragment);
                    task.b.a(new y7.h_2(executor, onReviewTaskCompleteListener));
                    task.e();
                }
                break;

            case 4:
                GroupDetailFragment detailFragment = (GroupDetailFragment) data;
                detailFragment.joinGroup();
                break;

            default:
                News news = (News) data;
                Context context2 = v.getContext();
                String title = news.getTitle();
                String source = news.getSource();
                String id = news.getId();

                // The share link is built from App.hostUrl: an id of 42 gives hostUrl followed by
                // /read?item=42.
                String digest = App.hostUrl + "/read?item=" + id;
                // A new popup anchored to the clicked view is built on every tap, so old items
                // never need clearing.
                s1_2 popup = new s1_2(context2, v);
                new j.f_2(context2).inflate(R.menu.news_popup_menu, popup.b);

                MenuItem menuItem = popup.b.findItem(R.id.popup_mute_src);
                // The muted list is read from the repository singleton at tap time, so a source
                // muted since the last tap no longer gets the mute entry.
                com.google.gson.JsonArray list = PublisherRepository.getInstance().mutedSources;
                com.google.gson.JsonPrimitive object = new com.google.gson.JsonPrimitive(source);
                // The mute entry is shown only when the source is not muted yet. The check relies
                // on JsonPrimitive equality for the source name.
                if (!list.contains(object)) {
                    menuItem.setTitle(context2.getString(R.string.mute_source_name, source));
                    menuItem.setVisible(true);
                }
                // The item handler is set before the popup is shown.
                popup.e = new NewsPopupMenuListener(id, news, v, title, digest, context2, source);

                boolean isShown = false;
                if (popup.d.b()) {
                    isShown = true;
                } else if (popup.d.f != null) {
                    popup.d.d(0, 0, false, false);
                    isShown = true;
                }
                // Failing both checks ends the click in an IllegalStateException instead of
                // showing the menu.
                if (!isShown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                break;
        }
    }
}
