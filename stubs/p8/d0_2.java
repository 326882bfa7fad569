// Stand-in for Firebase Auth's app verification helper: a device needs no reCAPTCHA, so a() passes
// the check with an empty result.
package p8;

public class d0_2 {
  public static void a(com.google.firebase.auth.FirebaseAuth auth, b0_2 state, androidx.fragment.app.FragmentActivity activity, d6.j_2 source) {
    source.a.complete(new c0_2(null, null), null);
  }
}
