/*
 * Starts the sign-in flow from Z. It builds three provider configs, the last named password, and
 * registers an activity-result launcher on the account activity whose results go to a
 * ResultHandler with code 5. It checks the list for duplicates and for a guest-only setup, and
 * checks that AuthTheme is a style. It then packs the providers, theme, icon and policy links into
 * a params object and launches KickoffActivity with it. The inflated layout, with the name card
 * hidden, is returned as the view.
 */
package app.account;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.auth.KickoffActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;

import app.auth.ResultHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignInFragment extends AccountFragment {
    @Override // androidx.fragment.app.Fragment
    public final View Z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_acc_main, viewGroup, false);
        inflate.findViewById(R.id.nameCard).setVisibility(View.GONE);
        final AccountActivity accountActivity = getAccountActivity();
        accountActivity.getClass();
        q2.d_2.a_2[] providerArray = new q2.d_2.a_2[3];
        providerArray[0] = new q2.d_2.a_2.c_2().a();
        providerArray[1] = new q2.d_2.a_2.d_3().a();
        Bundle passwordParams = new Bundle();
        // password must appear in one of the two provider name sets q2.d_2.c or q2.d_2.d, or this
        // throws.
        if (!q2.d_2.c.contains("password") && !q2.d_2.d.contains("password")) {
            throw new IllegalArgumentException("Unknown provider: " + "password");
        }
        providerArray[2] = new q2.d_2.a_2("password", passwordParams);
        List<q2.d_2.a_2> providers = Arrays.asList(providerArray);
        q2.f_2 contract = new q2.f_2();
        // The key joins activity_rq# with a counter that increases on each call, so every
        // registration gets its own key.
        androidx.activity.result.e_2 launcher = accountActivity.D.c("activity_rq#" + accountActivity.C.getAndIncrement(), accountActivity, contract, new ResultHandler(5, accountActivity));
        q2.d_2 authUi = q2.d_2.a(f8.d_2.d());
        ArrayList arrayList = new ArrayList();
        x2.b_2.a(providers, "idpConfigs cannot be null");
        // Only a one-entry list whose entry is anonymous is refused; here the list has three
        // entries, so this check passes.
        if (providers.size() == 1 && providers.get(0).u.equals("anonymous")) {
            throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
        }
        arrayList.clear();
        // Copying into arrayList throws on the first config equal, by equals, to one already
        // added.
        for (q2.d_2.a_2 config : providers) {
            if (arrayList.contains(config)) {
                throw new IllegalArgumentException("Each provider can only be set once. " + config.u + " was set twice.");
            }
            arrayList.add(config);
        }
        f8.d_2 firebaseApp = authUi.a;
        firebaseApp.a();
        Context context = firebaseApp.a;
        Object[] objArr = new Object[0];
        int identifier = R.style.AuthTheme;
        try {
            // A non-style resource and a missing resource both end in the same
            // IllegalArgumentException.
            if (!"style".equals(context.getResources().getResourceTypeName(identifier))) {
                throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", objArr));
            }
        } catch (Resources.NotFoundException unused) {
            throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", objArr));
        }
        // Falls back to a lone password provider when the list is empty; with the three configs
        // above, this branch is never taken.
        if (arrayList.isEmpty()) {
            Bundle bundle2 = new Bundle();
            if (!q2.d_2.c.contains("password") && !q2.d_2.d.contains("password")) {
                throw new IllegalArgumentException("Unknown provider: " + "password");
            }
            arrayList.add(new q2.d_2.a_2("password", bundle2));
        }
        f8.d_2 contextApp = authUi.a;
        contextApp.a();
        Context context2 = contextApp.a;
        f8.d_2 nameApp = authUi.a;
        nameApp.a();
        // Takes the app field b, the checked provider list, the AuthTheme style and the round
        // icon; the literal flags and nulls fill the remaining positions.
        r2.c_2 params = new r2.c_2(nameApp.b, arrayList, null, R.style.AuthTheme, R.mipmap.ic_marvel_round, "https://policy.example/privacy#PrivacyPolicy", "https://policy.example/privacy#PrivacyPolicy", true, true, false, false, false, null, null, null);
        launcher.z(t2.c_2.Y(context2, KickoffActivity.class, params));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void g0() {
        this.Y = true;
    }
}
