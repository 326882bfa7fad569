// Stand-in for Firebase Auth's PhoneAuthProvider: the callbacks a phone verification reports to
// (n8.v0_2 runs the verification).
package com.google.firebase.auth;

public class PhoneAuthProvider {
  public abstract static class OnVerificationStateChangedCallbacks {
    public abstract void onVerificationCompleted(n8.y_2 credential);

    public abstract void onVerificationFailed(Exception e);
  }
}
