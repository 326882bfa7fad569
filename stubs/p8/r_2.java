// Stand-in for Firebase Auth's SafetyNet attestation listener: the attestation passes the check.
package p8;

public class r_2 implements d6.f_2 {
  private final d6.j_2 source;

  public r_2(androidx.fragment.app.FragmentActivity activity, d6.j_2 source, com.google.firebase.auth.FirebaseAuth auth, b0_2 state, d0_2 helper) {
    this.source = source;
  }

  @Override
  public void c(Object result) {
    source.a.complete(new c0_2(null, null), null);
  }
}
