/*
 * Result callback for user updates, with two flags that choose the feedback. On success it passes
 * the result to rewardReferrer. It shows error_msg on failure, or update_success only when
 * showSuccessMessage is set and reloadOnSuccess is clear. It always sets RESULT_OK with extra
 * result 66, then calls exitToMain when reloadOnSuccess is set.
 */
package app.account;

import app.feed.UserRepository;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;

public final class UpdateResultCallback implements UserRepository.ResultCallback {
    public final AccountActivity activity;

    public final boolean showSuccessMessage;

    public final boolean reloadOnSuccess;

    public UpdateResultCallback(AccountActivity accountActivity, boolean showSuccessMessage, boolean reloadOnSuccess) {
        this.activity = accountActivity;

        this.showSuccessMessage = showSuccessMessage;
        this.reloadOnSuccess = reloadOnSuccess;
    }

    @Override
    // app.feed.UserRepository.ResultCallback
    public final void onResult(String result, boolean success) {
        if (success) {
            activity.rewardReferrer(result);
        }
        int messageRes;
        if (!success) {
            messageRes = R.string.error_msg;
            activity.showMessage(messageRes);
        } else if (showSuccessMessage && !reloadOnSuccess) {
            messageRes = R.string.update_success;
            activity.showMessage(messageRes);
        }
        // The progress bar is hidden only when showSuccessMessage is set, and this holds for
        // failures as well.
        if (showSuccessMessage) {
            activity.progressBar.setVisibility(View.INVISIBLE);
        }
        // The activity result is set even after a failed request.
        Intent intent = new Intent();
        intent.putExtra("result", 66);
        activity.setResult(Activity.RESULT_OK, intent);
        if (reloadOnSuccess) {
            activity.exitToMain();
        }
    }
}
