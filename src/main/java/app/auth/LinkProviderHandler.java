/*
 * Finishes a sign-in with a non-email, non-phone provider, optionally joining a pending credential
 * to it. A failed response, or an email that differs from pendingEmail, ends in a failure outcome.
 * Otherwise a loading outcome is posted and one of three paths runs: linking pendingCredential
 * into the user held in auth.f, a sign-in through AuthProvider that may merge the pending
 * credential, or a call on auth.d continued by MultiResultListener and AuthCallback.
 */
package app.auth;

import android.app.Application;
import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;

import app.auth2.AuthCallback;
import app.auth2.AuthConfig;
import firebaseui.IdpResponse;
import app.auth2.SignInException;

import app.bridge.AuthProvider;
import app.bridge.ProviderHelper;

import app.data.FlowConfig;
import app.data.Outcome;

import app.identity.AuthSession;
import app.identity.AuthUser;
import app.identity.Credential;

import app.signin.SignInHandler;

import app.tasks.CallbackExecutors;
import app.tasks.PendingTask;
import app.tasks.PendingTaskImpl;

import login.MultiResultListener;

public final class LinkProviderHandler extends SignInHandler {
    /**
     * Read by handleSignInResult; when null, nothing is linked or merged and only the credential
     * built from the response is used.
     */
    public Credential pendingCredential;
    /**
     * When non-null, the response email must equal it exactly, otherwise the result is
     * SignInException(6).
     */
    public String pendingEmail;

    public LinkProviderHandler(Application application) {
        super(application);
    }

    public final void handleSignInResult(IdpResponse response) {
        if (!response.isSuccessful()) {
            setResult(Outcome.failure(response.error));
            return;
        }
        String providerType = response.getProviderType();
        boolean isEmailHandler = TextUtils.equals(providerType, "password") || TextUtils.equals(providerType, "phone");
        if (isEmailHandler) {
            // Password and phone responses throw instead of producing a failure outcome, so
            // callers must not route those providers here.
            throw new IllegalStateException("This handler cannot be used to link email or phone providers.");
        }
        if (pendingEmail != null && !pendingEmail.equals(response.getEmail())) {
            setResult(Outcome.failure(new SignInException(6)));
            return;
        }
        setResult(Outcome.loading());
        AuthUser currentUser;
        boolean canLink;
        // Linking needs a social provider type, a pending credential, and auth.f being non-null
        // and not anonymous; currentUser is assigned inside the condition, which is why it has no
        // initial value.
        if (AuthConfig.SOCIAL_PROVIDERS.contains(providerType) && this.pendingCredential != null
                && (currentUser = this.auth.f) != null && !currentUser.isAnonymous()) {
            canLink = true;
        } else {
            canLink = false;
        }
        // A signed-in, non-anonymous user gets the pending credential linked to the account.
        if (canLink) {
            PendingTaskImpl linkTask = this.auth.f.linkWithCredential(this.pendingCredential);
            LinkSuccessListener success = new LinkSuccessListener(this, response);
            linkTask.getClass();
            linkTask.addOnSuccessListener(CallbackExecutors.MAIN, success);
            // ResultHandler's onFailure casts its target to LinkProviderHandler and posts the
            // exception as a failure outcome.
            linkTask.addOnFailureListener(new ResultHandler(0, this));
            return;
        }
        AuthProvider provider = AuthProvider.getInstance();
        Credential credential2 = ProviderHelper.getCredential(response);
        FirebaseAuth auth = this.auth;
        FlowConfig helper = this.params;
        provider.getClass();
        boolean signedIn = AuthProvider.isSignedIn(auth, helper);
        if (signedIn) {
            Credential pendingCred = this.pendingCredential;
            if (pendingCred == null) {
                finishSignIn(credential2);
            } else {
                PendingTask<n8.d_2> task = provider.signIn(credential2, pendingCred, this.params);
                // On success ResultCallback ignores the session and calls finishSignIn with
                // credential2, the credential built from this response.
                ResultCallback callback = new ResultCallback(this, credential2);
                PendingTaskImpl<AuthSession> pending = (PendingTaskImpl) task;
                pending.addOnSuccessListener(CallbackExecutors.MAIN, callback);
                pending.addOnFailureListener(new ResultHandler(0, this));
            }
        } else {
            this.auth.d(credential2).continueWithTask(new MultiResultListener(1, this)).addCallback(new AuthCallback(this, response));
        }
    }
}
