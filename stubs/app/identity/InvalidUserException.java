// Stand-in for Firebase Auth's FirebaseAuthInvalidUserException.
package app.identity;

public class InvalidUserException extends AuthException {
  public InvalidUserException(String errorCode, String message) {
    super(errorCode, message);
  }
}
