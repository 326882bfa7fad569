// Stand-in for FirebaseUI's IdpResponse (also q2.i_2): a sign-in's user (provider, email or phone
// number) and whether the account is new, or its error. It travels in the result intent.
package firebaseui;

import android.content.Intent;

import app.data.ProviderUser;
import authimpl.UserInfoImpl;

public class IdpResponse implements q2.i_2, java.io.Serializable {
  public final ProviderUser user;
  public final FirebaseUiException error;
  public final boolean isNewUser;

  protected IdpResponse(ProviderUser user, boolean isNewUser, FirebaseUiException error) {
    this.user = user;
    this.isNewUser = isNewUser;
    this.error = error;
  }

  public static IdpResponse fromResultIntent(Intent data) {
    return data == null ? null : (IdpResponse) data.getSerializableExtra("extra_idp_response");
  }

  public static IdpResponse from(Exception e) {
    return new IdpResponse(null, false, e instanceof FirebaseUiException f ? f : new FirebaseUiException(0, e.getMessage(), e));
  }

  /** The response for a sign-in's result: its user as the credential's provider signed it in. */
  public static IdpResponse from(firebaseauth.AuthResult result) {
    UserInfoImpl info = result.user.userInfo;
    String provider = result.credential != null ? result.credential.getProvider() : info.providerId;
    Builder builder = new Builder(new flow.AuthUser(provider, info.email, info.phoneNumber, info.displayName, result.user.getPhotoUrl()));
    builder.newUser = result.newUser;
    return builder.build();
  }

  public Intent toIntent() {
    return new Intent().putExtra("extra_idp_response", this);
  }

  public boolean isSuccessful() {
    return error == null;
  }

  public String getProviderType() {
    return user == null ? null : user.providerId;
  }

  public String getEmail() {
    return user == null ? null : user.email;
  }

  public static class Builder {
    public final ProviderUser user;
    public boolean newUser;

    public Builder(ProviderUser user) {
      this.user = user;
    }

    public IdpResponse build() {
      return new IdpResponse(user, newUser, null);
    }
  }
}
