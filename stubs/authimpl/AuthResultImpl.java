// Stand-in for Firebase Auth's AuthResult implementation (zzr): the one created (see
// firebaseauth.AuthResult).
package authimpl;

public class AuthResultImpl extends firebaseauth.AuthResult {
  public AuthResultImpl(FirebaseUserImpl user) {
    this(user, user.newUser, null);
  }

  public AuthResultImpl(FirebaseUserImpl user, boolean newUser, n8.c_2 credential) {
    super(user, newUser, credential);
  }
}
