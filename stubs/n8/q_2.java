// Stand-in for Firebase Auth's FirebaseUser under its minified name (see
// com.google.firebase.auth.FirebaseUser).
package n8;

public interface q_2 {
  String J0();

  String K0();

  String M0();

  android.net.Uri N0();

  String Q0();
}
