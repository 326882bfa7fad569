// Stand-in for FirebaseUI's FirebaseUiException under its minified name.
package q2;

public class g_2 extends firebaseui.FirebaseUiException {
  public g_2(int errorCode, String message, Throwable cause) {
    super(errorCode, message, cause);
  }
}
