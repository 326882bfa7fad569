// Stand-in for FirebaseUI's SignInKickstarter under its minified name (see SavedCredentialHandler).
package login;

public class v_2 extends SavedCredentialHandler {
  public v_2(android.app.Application application) {
    super(application);
  }
}
