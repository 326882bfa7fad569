// Stand-in for Firebase Auth: accounts are kept on this device, in the SharedPreferences
// "firebase_auth_<app name>". An email or phone number credential signs in with no password or
// server: its account gets the uid derived from that email or number (or the uid it was linked
// to), and is new the first time it signs in. The current user persists until signOut. One
// instance per app and running Application (a test's new Application starts from its own data).
// Minified members: f current user, a app, d signInWithCredential; e, g, k, m, n are the
// internals the library code reads.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;
import android.content.SharedPreferences;

import authimpl.AuthResultImpl;
import authimpl.FirebaseUserImpl;
import authimpl.UserInfoImpl;
import firebaseapp.FirebaseApp;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class FirebaseAuth {
  private static final Map<f8.d_2, FirebaseAuth> instances = new WeakHashMap<>();
  public final f8.d_2 a;
  public final authrequests.AuthApiClient e = new authrequests.AuthApiClient();
  public final g5.b_2 g = new g5.b_2();
  public String k;
  public final p8.b0_2 m = p8.b0_2.c;
  public final p8.d0_2 n = new p8.d0_2();
  public FirebaseUserImpl f;
  private final Application context = ActivityThread.currentApplication();

  FirebaseAuth(f8.d_2 app) {
    a = app;
    String uid = prefs().getString("current", null);
    if (uid != null) f = load(uid);
  }

  public static FirebaseAuth getInstance() {
    return getInstance(FirebaseApp.getInstance());
  }

  public static synchronized FirebaseAuth getInstance(f8.d_2 app) {
    FirebaseAuth auth = instances.get(app);
    if (auth == null || auth.context != ActivityThread.currentApplication()) instances.put(app, auth = new FirebaseAuth(app));
    return auth;
  }

  SharedPreferences prefs() {
    return context.getSharedPreferences("firebase_auth_" + a.b, 0);
  }

  public FirebaseUserImpl getCurrentUser() {
    return f;
  }

  /** Signs in with an email ("password") or phone credential's account, creating it if new. */
  public d6.c0_2<AuthResultImpl> signInWithCredential(n8.c_2 credential) {
    String key = "account." + credential.getProvider() + ":" + credential.id.toLowerCase();
    String uid = prefs().getString(key, UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28));
    FirebaseUserImpl user = load(uid);
    boolean newUser = user == null;
    if (newUser) user = new FirebaseUserImpl(this, new UserInfoImpl(uid, credential.getProvider()));
    prefs().edit().putString(key, uid).apply();
    return signedIn(user, newUser, credential);
  }

  public d6.c0_2<AuthResultImpl> d(n8.c_2 credential) {
    return signInWithCredential(credential);
  }

  /** A new anonymous account with a random uid. */
  public d6.c0_2<AuthResultImpl> signInAnonymously() {
    String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    return signedIn(new FirebaseUserImpl(this, new UserInfoImpl(uid, "anonymous")), true, null);
  }

  /** Adds the credential's email or phone number to the user's account, and the user's uid to it. */
  d6.c0_2<AuthResultImpl> link(FirebaseUserImpl user, n8.c_2 credential) {
    prefs().edit().putString("account." + credential.getProvider() + ":" + credential.id.toLowerCase(), user.getUid()).apply();
    return signedIn(user, false, credential);
  }

  private d6.c0_2<AuthResultImpl> signedIn(FirebaseUserImpl user, boolean newUser, n8.c_2 credential) {
    if (credential != null && "phone".equals(credential.getProvider())) user.userInfo.phoneNumber = credential.id;
    else if (credential != null) user.userInfo.email = credential.id;
    user.newUser = newUser;
    f = user;
    save(user);
    prefs().edit().putString("current", user.getUid()).apply();
    return tasks.Tasks.forResult(new AuthResultImpl(user, newUser, credential));
  }

  public void save(FirebaseUserImpl user) {
    prefs().edit().putString("user." + user.getUid(), user.userInfo.toJson()).apply();
  }

  private FirebaseUserImpl load(String uid) {
    String json = prefs().getString("user." + uid, null);
    return json == null ? null : new FirebaseUserImpl(this, UserInfoImpl.fromJson(json));
  }

  /** The providers an account of this email (or number) signs in with on this device. */
  public java.util.List<String> fetchSignInMethodsForEmail(String email) {
    java.util.List<String> methods = new java.util.ArrayList<>();
    for (String key : prefs().getAll().keySet()) {
      if (key.startsWith("account.") && key.endsWith(":" + email.toLowerCase())) methods.add(key.substring(8, key.lastIndexOf(':')));
    }
    return methods;
  }

  public void signOut() {
    f = null;
    prefs().edit().remove("current").apply();
  }
}
