// Stand-in for Firebase Auth's user implementation (zzx): the FirebaseUser created (see
// com.google.firebase.auth.FirebaseUser).
package authimpl;

public class FirebaseUserImpl extends app.identity.AuthUser {
  public FirebaseUserImpl(com.google.firebase.auth.FirebaseAuth auth, UserInfoImpl userInfo) {
    super(auth, userInfo);
  }
}
