package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.zenrovik.android.addiszena.App;
import com.zenrovik.android.addiszena.R;

import app.feed.AppComponent;

/**
 * The invite dialog (Support's refer action, Ad-free's invite button): shares a link to the app that carries the
 * user's id as "rby". When a friend opens it, the app sends an "invites" coin for that id (CallbackDispatcher), which
 * adds ad-free time.
 */
public final class SupportDialog implements DialogInterface.OnClickListener {
    public final Context context;

    public SupportDialog(Context context) {
        this.context = context;
    }

    public final void show() {
        new AlertDialog.Builder(context).setTitle(R.string.invite_friends).setMessage(R.string.invite_msg)
                .setPositiveButton(R.string.invite_share, this).setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String userId = AppComponent.getUserId();
        String link = App.hostUrl + "/open" + (userId.isEmpty() ? "" : "?rby=" + userId);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.invite_text, link));
        context.startActivity(Intent.createChooser(send, context.getString(R.string.invite_friends)));
    }
}
