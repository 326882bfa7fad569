// Stand-in for FirebaseUI's GenericIdpSignInHandler: handleSignInSuccess posts the signed-in
// user's response for the provider.
package login;

import firebaseui.AuthUI;
import firebaseui.IdpResponse;

public abstract class GenericSignInHandler extends ProviderSignInBase<AuthUI.IdpConfig> {
  public GenericSignInHandler(android.app.Application application) {
    super(application);
  }

  /**
   * This stub ignores the credential and setPendingCredential; FirebaseUI puts the credential's
   * token into the response.
   */
  public void handleSignInSuccess(boolean useEmulator, String providerId, com.google.firebase.auth.FirebaseUser user,
      firebaseauth.AuthCredential credential, boolean setPendingCredential) {
    IdpResponse.Builder builder = new IdpResponse.Builder(new flow.AuthUser(providerId, user.getEmail(), user.getPhoneNumber(),
        user.getDisplayName(), user.getPhotoUrl()));
    builder.newUser = user.newUser;
    setResult(flow.Resource.forSuccess(builder.build()));
  }
}
