/*
 * Base class for the account screens: X is sealed as final, and getAccountActivity casts the
 * result of E() to AccountActivity, so every subclass must be hosted by that activity.
 */
package app.account;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenrovik.android.addiszena.acc.AccountActivity;

public abstract class AccountFragment extends Fragment {
    @Override
    public final void X(Bundle bundle) {
        super.X(bundle);
    }

    public final AccountActivity getAccountActivity() {
        return (AccountActivity) E();
    }
}
