/*
 * Turns a failed credential-link task into a result on a ProviderResponseHandler. An invalid-user
 * failure, or an AuthException whose code parses to 11, ends the flow with a SignInException. An
 * existing-account failure with a known email starts a provider lookup whose listeners carry the
 * flow on. Without an email, that failure is reported as it is.
 */
package app.auth;

import firebaseui.IdpResponse;
import app.auth2.SignInException;

import app.bridge.ProviderHelper;

import app.data.Outcome;

import app.identity.AuthException;
import app.identity.Credential;
import app.identity.ExistingAccountException;
import app.identity.InvalidUserException;

import app.status.ErrorCodes;

import app.tasks.CallbackExecutors;
import app.tasks.FailureListener;
import app.tasks.PendingTask;
import app.tasks.PendingTaskImpl;

import java.util.List;

import login.LoadCallbacks;

/**
 * Holds the handler, the pending IDP response and the pending credential so the provider lookup
 * can pass all three on to ProviderFetchListener.
 */
public final class LinkErrorHandler implements FailureListener {
    public final Credential credential;
    public final ProviderResponseHandler handler;
    public final IdpResponse request;

    public LinkErrorHandler(ProviderResponseHandler authHandler, IdpResponse pendingIdpRequest, Credential pendingCredential) {
        this.handler = authHandler;
        this.request = pendingIdpRequest;
        this.credential = pendingCredential;
    }

    @Override
    public final void onFailure(Exception e) {
        ProviderResponseHandler authHandler = this.handler;
        IdpResponse pendingIdpRequest = this.request;
        Credential pendingCredential = this.credential;
        authHandler.getClass();
        boolean isCollision = e instanceof InvalidUserException;
        // Error code 11 is handled the same way as an invalid user.
        if (e instanceof AuthException) {
            AuthException firebaseAuthInvalidUserException = (AuthException) e;
            // 37 is the fallback when ErrorCodes.parse throws IllegalArgumentException, so an
            // unparsable code can never match 11 below.
            int status = 37;
            try {
                status = ErrorCodes.parse(firebaseAuthInvalidUserException.errorCode);
            } catch (IllegalArgumentException unused) {
            }
            if (status == 11) {
                isCollision = true;
            }
        }
        if (isCollision) {
            SignInException idpResponse = new SignInException(12);
            authHandler.setResult(Outcome.failure(idpResponse));
            return;
        }
        // Any other failure returns without calling setResult, so the handler keeps whatever
        // outcome it last had.
        if (!(e instanceof ExistingAccountException)) {
            return;
        }
        String email = pendingIdpRequest.getEmail();
        if (email != null) {
            // A successful lookup goes to ProviderFetchListener on the main executor; a failed one
            // goes to LoadCallbacks with the same handler.
            PendingTask<List<String>> task = ProviderHelper.fetchProviders(authHandler.auth, authHandler.params, email);
            ProviderFetchListener callback = new ProviderFetchListener(authHandler, pendingIdpRequest, pendingCredential);
            PendingTaskImpl<List<String>> pending = (PendingTaskImpl) task;
            pending.addOnSuccessListener(CallbackExecutors.MAIN, callback);
            pending.addOnFailureListener(new LoadCallbacks(1, authHandler));
            return;
        }
        // With no email there is nothing to look up, so the existing-account exception itself
        // becomes the failure.
        authHandler.setResult(Outcome.failure(e));
    }
}
