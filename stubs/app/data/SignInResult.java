// Stand-in for FirebaseUI's FirebaseAuthUIAuthenticationResult: the sign-in screen's result code
// and response (null when it was left without one).
package app.data;

public class SignInResult {
  public final int resultCode;
  public final firebaseui.IdpResponse response;

  public SignInResult(int resultCode, firebaseui.IdpResponse response) {
    this.resultCode = resultCode;
    this.response = response;
  }
}
