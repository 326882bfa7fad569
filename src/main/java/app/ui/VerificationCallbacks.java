/*
 * Turns the provider's two verification outcomes into Resource values handed to the same verifier:
 * a completed check becomes a success wrapping a PhoneVerification, and a failed one becomes a
 * failure carrying the exception.
 */
package app.ui;

import com.google.firebase.auth.PhoneAuthProvider;

import flow.Resource;

/** A phone verification's outcome, posted to its PhoneVerifier: the number's credential, or the failure. */
public final class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final PhoneVerifier verifier;
    public final String phoneNumber;

    public VerificationCallbacks(PhoneVerifier verifier, String phoneNumber) {
        this.verifier = verifier;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onVerificationCompleted(n8.y_2 credential) {
        // The credential is paired with the phone number given at construction.
        verifier.f(Resource.forSuccess(new PhoneVerification(phoneNumber, credential, true)));
    }

    @Override
    public final void onVerificationFailed(Exception e) {
        verifier.f(Resource.forFailure(e));
    }
}
