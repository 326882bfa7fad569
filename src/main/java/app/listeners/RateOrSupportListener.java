/*
 * Dialog handler with two modes. Mode 0 is the choice listener of a flag dialog: it only records
 * the chosen position as the FlagReport's flagType and leaves the dialog open, so
 * FlagConfirmListener can send that value later. Any other mode comes from MainActivity. It calls
 * setToolbarScrollFlags(false), checks the rate item in the navigation view and puts a new
 * SupportFragment on a transaction for containerView under the tag "support_fragment", then
 * dismisses.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.b_2;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;

import app.feed2.SupportFragment;
import compat.TransactionHelper;
import report.FlagReport;

public final class RateOrSupportListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                ((FlagReport) this.target).flagType = which;
                return;
            default:
                MainActivity act = (MainActivity)this.target;
                act.setToolbarScrollFlags(false);
                act.navigationView.setCheckedItem(R.id.nav_rate);
                a0_2 fragmentManager = act.fragmentManager;
                b_2 fragmentTransaction = TransactionHelper.begin(fragmentManager, fragmentManager);
                Fragment fragment = new SupportFragment();
                // The fragment gets an empty arguments bundle.
                fragment.setArguments(new Bundle());
                fragmentTransaction.f(R.id.containerView, fragment, "support_fragment");
                fragmentTransaction.h();
                dialog.dismiss();

        }
    }

    public RateOrSupportListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
