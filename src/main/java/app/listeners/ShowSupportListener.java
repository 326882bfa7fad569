/*
 * Dialog handler: mode 0 only dismisses, and any other mode also stores "ShowSupport" as false in
 * the app preferences, written asynchronously by apply, before dismissing.
 */
package app.listeners;

import android.content.DialogInterface;


import app.feed.AppComponent;

public final class ShowSupportListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                AppComponent.instance.prefs.prefs.edit().putBoolean("ShowSupport", false).apply();
                dialog.dismiss();
        }
    }

    public ShowSupportListener(int mode) {
        this.mode = mode;
    }
}
