// Stand-in for Google Sign-In's client.
package r4;

public class a_2 {
  public a_2(android.content.Context context, com.google.android.gms.auth.api.signin.GoogleSignInOptions options) {}
}
