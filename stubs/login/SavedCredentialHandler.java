// Stand-in for FirebaseUI's SignInKickstarter (also login.v_2, the one created): a saved
// credential signs its account in; without one, promptForCredentials and k (the method choice)
// leave the user on the sign-in screen (com.firebase.ui.auth.KickoffActivity).
package login;

import app.identity.Credential;
import firebaseauth.AuthResult;
import firebaseui.IdpResponse;

public class SavedCredentialHandler extends d3.d_2 {
  public SavedCredentialHandler(android.app.Application application) {
    super(application);
  }

  public void handleCredential(com.google.android.gms.auth.api.credentials.Credential credential) {
    Credential c = credential.id.contains("@") ? new Credential("password", credential.id) : new n8.y_2(credential.id);
    i.signInWithCredential(c).e(r -> h(IdpResponse.from((AuthResult) r), (AuthResult) r));
  }

  public void promptForCredentials() {
    k();
  }

  public void k() {}
}
