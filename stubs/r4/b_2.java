// Stand-in for Google Sign-In's result: v the account, u the status.
package r4;

public class b_2 {
  public final com.google.android.gms.auth.api.signin.GoogleSignInAccount v;
  public final com.google.android.gms.common.api.Status u;

  public b_2(com.google.android.gms.auth.api.signin.GoogleSignInAccount v, com.google.android.gms.common.api.Status u) {
    this.v = v;
    this.u = u;
  }
}
