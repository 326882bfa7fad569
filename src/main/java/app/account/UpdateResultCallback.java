package app.account;

import app.feed.UserRepository;

import android.content.Intent;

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
        AccountActivity activity = this.activity;
        boolean showSuccessMessage = this.showSuccessMessage;
        boolean reloadOnSuccess = this.reloadOnSuccess;
        if (success) {
            activity.rewardReferrer(result);
        }
        int messageRes;
        if (!success) {
            messageRes = R.string.error_msg;
            activity.applyTheme(messageRes);
        } else if (showSuccessMessage && !reloadOnSuccess) {
            messageRes = R.string.update_success;
            activity.applyTheme(messageRes);
        }
        // Progress is hidden whenever showSuccessMessage is set, on success and on failure alike.
        if (showSuccessMessage) {
            activity.progressBar.setVisibility(4);
        }
        // The result extra and RESULT_OK (-1) are set even when the update failed.
        Intent intent = new Intent();
        intent.putExtra("result", 66);
        activity.setResult(-1, intent);
        // Refreshes whenever reloadOnSuccess is set, even after a failure.
        if (reloadOnSuccess) {
            activity.exitToMain();
        }
    }
}
