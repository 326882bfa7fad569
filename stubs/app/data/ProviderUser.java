// Stand-in for FirebaseUI's User (also flow.AuthUser): the provider a user signed in with, and
// the email, phone number, name and photo it gave.
package app.data;

import android.net.Uri;

public class ProviderUser implements java.io.Serializable {
  public final String providerId;
  public final String email;
  public final String phoneNumber;
  public final String name;
  public final transient Uri photoUri;

  public ProviderUser(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
    this.providerId = providerId;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.name = name;
    this.photoUri = photoUri;
  }
}
