/*
 * Dialog button listener that only dismisses its dialog and ignores which.
 */
package app.feed2;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
