// Stand-in for FirebaseUI's UserCancellationException: the user left the sign-in.
package flow;

public class UserCancellationException extends firebaseui.FirebaseUiException {
  public UserCancellationException() {
    super(0, "User cancelled the sign-in flow.");
  }
}
