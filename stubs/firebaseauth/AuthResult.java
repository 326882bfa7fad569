// Stand-in for Firebase Auth's AuthResult, also n8.d_2 (p0 getUser), app.identity.AuthSession and
// authimpl.AuthResultImpl (the one created): the signed-in user, whether the account is new
// (getAdditionalUserInfo().newUser) and the credential used.
package firebaseauth;

import authimpl.FirebaseUserImpl;

public class AuthResult implements n8.d_2, app.identity.AuthSession {
  public final FirebaseUserImpl user;
  public final boolean newUser;
  public final AuthCredential credential;

  public AuthResult(FirebaseUserImpl user, boolean newUser, n8.c_2 credential) {
    this.user = user;
    this.newUser = newUser;
    this.credential = credential instanceof AuthCredential c ? c : null;
  }

  public FirebaseUserImpl getUser() {
    return user;
  }

  public AuthResult getAdditionalUserInfo() {
    return this;
  }

  public AuthCredential getCredential() {
    return credential;
  }

  @Override
  public FirebaseUserImpl p0() {
    return user;
  }
}
