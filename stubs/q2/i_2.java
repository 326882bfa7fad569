// Stand-in for FirebaseUI's IdpResponse under its minified name (see firebaseui.IdpResponse):
// d(e) the result intent of a failure.
package q2;

public interface i_2 {
  static android.content.Intent d(Exception e) {
    return firebaseui.IdpResponse.from(e).toIntent();
  }
}
