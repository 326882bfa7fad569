// Stand-in for FirebaseUI's FirebaseUiException: a FirebaseUI error code and message.
package firebaseui;

public class FirebaseUiException extends Exception {
  public final int errorCode;

  public FirebaseUiException(int errorCode) {
    this(errorCode, c5.b_2.e(errorCode));
  }

  public FirebaseUiException(int errorCode, String message) {
    this(errorCode, message, null);
  }

  public FirebaseUiException(int errorCode, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
