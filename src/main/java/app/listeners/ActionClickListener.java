/*
 * Routes a click by type: type 0 calls toggleBookmark(true) on a ReadActivity target, and every
 * other type shows a SupportDialog using the target fragment's context. The target's class must
 * match the type, or the cast throws.
 */
package app.listeners;

import android.view.View;

import app.dialogs.SupportDialog;
import app.feed2.SupportFragment;

import com.zenrovik.android.addiszena.ReadActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((ReadActivity) target).toggleBookmark(true);
                break;
            default:
                new SupportDialog(((SupportFragment) target).getContext()).show();
                break;
        }
    }

}
