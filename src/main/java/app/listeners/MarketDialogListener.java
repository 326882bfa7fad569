package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zenrovik.android.addiszena.MainActivity;

public final class MarketDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    /**
     * Opens the store page through the market scheme, then dismisses. It throws
     * ActivityNotFoundException when nothing handles that scheme.
     */
    public final void onClick(DialogInterface dialog, int which) {

        Context self = this.activity;
        int[] avatarResIds = MainActivity.avatarResIds;
        self.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.zenrovik.android.addiszena")));
        dialog.dismiss();

    }

    public MarketDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
