// Stand-in for FirebaseUI's FirebaseUiException under the app.auth2 name.
package app.auth2;

public class SignInException extends firebaseui.FirebaseUiException {
  public SignInException(int errorCode) {
    super(errorCode);
  }
}
