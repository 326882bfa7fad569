/*
 * Dialog button handler that cancels the dialog when mode is 0 and dismisses it for any other
 * mode; ShareHelper uses mode 0 for its forum picker's cancel button.
 */
package app.listeners;

import android.content.DialogInterface;


public final class CancelOrDismissListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                dialog.cancel();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public CancelOrDismissListener(int mode) {
        this.mode = mode;
    }
}
