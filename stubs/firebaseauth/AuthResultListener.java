// Stand-in for Firebase Auth's internal sign-in callback: the auth whose request it follows.
package firebaseauth;

public class AuthResultListener {
  public final com.google.firebase.auth.FirebaseAuth auth;

  public AuthResultListener(com.google.firebase.auth.FirebaseAuth auth) {
    this.auth = auth;
  }
}
