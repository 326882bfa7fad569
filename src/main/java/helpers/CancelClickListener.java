/*
 * Any click on a view it is attached to ends the held activity through finish; which view was
 * clicked is ignored.
 */
package helpers;

import android.app.Activity;
import android.view.View;

/** Closes the activity it was made for. */
public final class CancelClickListener implements View.OnClickListener {
    public final Activity activity;

    public CancelClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
