// Stand-in for Firebase Auth's FirebaseUser under the app.identity name (see
// com.google.firebase.auth.FirebaseUser).
package app.identity;

public abstract class AuthUser extends firebaseauth.FirebaseUser {
  protected AuthUser(com.google.firebase.auth.FirebaseAuth auth, authimpl.UserInfoImpl userInfo) {
    super(auth, userInfo);
  }
}
