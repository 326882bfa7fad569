/*
 * Result callback for a user repository request. On success it passes the result string to
 * rewardReferrer. It then hides the progress bar and shows error_msg on failure. Because the
 * constructor always sets reloadOnSuccess to true, exitToMain runs after failures too.
 */
package app.account;

import android.view.View;

import app.feed.UserRepository;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;

public final class ProgressHideCallback implements UserRepository.ResultCallback {
    public final AccountActivity activity;

    public final boolean reloadOnSuccess;

    public ProgressHideCallback(AccountActivity accountActivity) {
        this.activity = accountActivity;
        this.reloadOnSuccess = true;
    }

    @Override
    // app.feed.UserRepository.ResultCallback
    public final void onResult(String result, boolean success) {
        if (success) {
            activity.rewardReferrer(result);
        }
        activity.progressBar.setVisibility(View.INVISIBLE);
        if (!success) {
            activity.showMessage(R.string.error_msg);
        }
        if (reloadOnSuccess) {
            activity.exitToMain();
        }
    }
}
