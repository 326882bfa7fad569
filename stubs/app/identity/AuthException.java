// Stand-in for Firebase Auth's FirebaseAuthException: errorCode names the error.
package app.identity;

public class AuthException extends Exception {
  public final String errorCode;

  public AuthException(String errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }
}
