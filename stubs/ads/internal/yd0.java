// Stand-in for Firebase Auth's SafetyNet attestation failure listener: the app is verified the
// other way (see p8.d0_2).
package ads.internal;

import com.google.firebase.auth.FirebaseAuth;

public class yd0 implements d6.e_2 {
  private final androidx.fragment.app.FragmentActivity activity;
  private final d6.j_2 source;
  private final FirebaseAuth auth;
  private final p8.b0_2 state;

  public yd0(androidx.fragment.app.FragmentActivity activity, d6.j_2 source, FirebaseAuth auth, p8.b0_2 state, p8.d0_2 helper) {
    this.activity = activity;
    this.source = source;
    this.auth = auth;
    this.state = state;
  }

  @Override
  public void d(Exception e) {
    android.util.Log.e("d0", "SafetyNet attestation failed: " + e.getMessage());
    p8.d0_2.a(auth, state, activity, source);
  }
}
