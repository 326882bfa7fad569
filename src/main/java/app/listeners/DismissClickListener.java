/*
 * Dialog button handler that dismisses the dialog whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
