// Stand-in for Firebase Auth's FirebaseUser, one user under every name (n8.q_2,
// firebaseauth.FirebaseUser, app.identity.AuthUser, authimpl.FirebaseUserImpl, the one created):
// its record (userInfo) is kept on the device by FirebaseAuth. Minified: J0 name, K0 email,
// M0 phone, N0 photo, Q0 uid, R0 isAnonymous, S0 linkWithCredential.
package com.google.firebase.auth;

import android.net.Uri;

import authimpl.AuthResultImpl;
import authimpl.FirebaseUserImpl;
import authimpl.UserInfoImpl;

public abstract class FirebaseUser implements n8.q_2 {
  public final FirebaseAuth auth;
  public final UserInfoImpl userInfo;
  public boolean newUser;

  protected FirebaseUser(FirebaseAuth auth, UserInfoImpl userInfo) {
    this.auth = auth;
    this.userInfo = userInfo;
  }

  public String getUid() {
    return userInfo.uid;
  }

  public String getDisplayName() {
    return userInfo.displayName;
  }

  public String getEmail() {
    return userInfo.email;
  }

  public String getPhoneNumber() {
    return userInfo.phoneNumber;
  }

  public Uri getPhotoUrl() {
    return userInfo.photoUrl == null ? null : Uri.parse(userInfo.photoUrl);
  }

  public boolean isAnonymous() {
    return "anonymous".equals(userInfo.providerId);
  }

  public d6.c0_2<AuthResultImpl> linkWithCredential(n8.c_2 credential) {
    return auth.link((FirebaseUserImpl) this, credential);
  }

  public String J0() {
    return getDisplayName();
  }

  public String K0() {
    return getEmail();
  }

  public String M0() {
    return getPhoneNumber();
  }

  public Uri N0() {
    return getPhotoUrl();
  }

  public String Q0() {
    return getUid();
  }

  public boolean R0() {
    return isAnonymous();
  }

  public d6.c0_2<AuthResultImpl> S0(n8.c_2 credential) {
    return linkWithCredential(credential);
  }
}
