/*
 * Builds and caches one FirebaseAuth bound to an app named "FUIScratchApp", then signs in through
 * it. getInstance hands out one shared AuthProvider, and getAuth creates the auth object on its
 * first call and reuses it afterwards. signIn chains a second credential through ObserverAdapter
 * kind 0, and signInWithCredential chooses between two calls depending on isSignedIn.
 */
package app.bridge;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import d6.c0_2;

public final class AuthProvider {

    public FirebaseAuth auth;
    /**
     * Created on the first getInstance call; that method is synchronized, so concurrent first
     * calls still get one instance.
     */
    public static AuthProvider instance;

    public static synchronized AuthProvider getInstance() {
        if (instance == null) {
            instance = new AuthProvider();
        }
        return instance;
    }

    /*
     * Lazily creates the auth instance bound to the scratch app.
     */
    public final FirebaseAuth getAuth(r2.c_2 configuration) {
        if (auth == null) {
            String scratchAppName = "FUIScratchApp";
            f8.d_2 defaultApp = q2.d_2.a(f8.d_2.e(configuration.u)).a;
            f8.d_2 scratchApp = null;
            // Looking up the scratch app by name throws IllegalStateException while it is not
            // registered yet; the catch then registers it with the context and c value of
            // defaultApp.
            try {
                scratchApp = f8.d_2.e(scratchAppName);
            } catch (IllegalStateException e) {
                defaultApp.a();
                Context context = defaultApp.a;
                defaultApp.a();
                scratchApp = f8.d_2.h(
                        context,
                        defaultApp.c,
                        scratchAppName);
            }
            // Only the first call's configuration matters, since later calls return the cached
            // auth untouched.
            auth = FirebaseAuth.getInstance(scratchApp);
        }
        return auth;
    }

    /*
     * Signs in with the first credential and continues with the second one on success.
     */
    public final d6.i_2<n8.d_2> signIn(n8.c_2 email, n8.c_2 credential, r2.c_2 configuration) {
        return getAuth(configuration).d(email).i(new ObserverAdapter(0, credential));
    }

    public static c0_2 signInWithCredential(FirebaseAuth firebaseAuth, r2.c_2 configuration,
                                                   n8.c_2 credential) {
        // The S0 branch runs only when configuration.F is set and firebaseAuth.f is non-null with
        // R0() true; otherwise d is called with the credential.
        return isSignedIn(firebaseAuth, configuration) ? firebaseAuth.f.S0(credential) :
                firebaseAuth.d(credential);
    }

    public static boolean isSignedIn(FirebaseAuth firebaseAuth, r2.c_2 configuration) {
        return configuration.F && firebaseAuth.f != null && firebaseAuth.f.R0();
    }
}
