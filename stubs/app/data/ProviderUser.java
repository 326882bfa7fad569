// Stand-in for FirebaseUI's User (also flow.AuthUser): the provider a user signed in with, and
// the email and phone number it gave.
package app.data;

public class ProviderUser implements java.io.Serializable {
  public final String providerId;
  public final String email;
  public final String phoneNumber;

  public ProviderUser(String providerId, String email, String phoneNumber, String name, android.net.Uri photoUri) {
    this.providerId = providerId;
    this.email = email;
    this.phoneNumber = phoneNumber;
  }
}
