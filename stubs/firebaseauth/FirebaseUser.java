// Stand-in for Firebase Auth's FirebaseUser under the firebaseauth name (see
// com.google.firebase.auth.FirebaseUser).
package firebaseauth;

public abstract class FirebaseUser extends com.google.firebase.auth.FirebaseUser {
  protected FirebaseUser(com.google.firebase.auth.FirebaseAuth auth, authimpl.UserInfoImpl userInfo) {
    super(auth, userInfo);
  }
}
