// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException.
package app.identity;

public class ExistingAccountException extends AuthException {
  public ExistingAccountException(String errorCode, String message) {
    super(errorCode, message);
  }
}
