package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.zenrovik.android.addiszena.MainActivity;

/**
 * Dialog button handler, holding the main activity, that sends the user to the app's store listing
 * through the market URI scheme.
 */
public final class MarketDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    /**
     * Opens the store page through the market scheme, then dismisses. Nothing opens when nothing
     * handles that scheme.
     */
    public final void onClick(DialogInterface dialog, int which) {

        // The activity serves as the context that starts the store intent.
        Context self = this.activity;
        try {
            self.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.zenrovik.android.addiszena")));
        } catch (ActivityNotFoundException e) {
            Log.e("MarketDialog", "no store app", e);
        }
        // Dismisses whether or not the store opened, because the exception is caught above.
        dialog.dismiss();

    }

    public MarketDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
