// Stand-in for FirebaseUI's User under the flow name (see app.data.ProviderUser).
package flow;

public class AuthUser extends app.data.ProviderUser {
  public AuthUser(String providerId, String email, String phoneNumber, String name, android.net.Uri photoUri) {
    super(providerId, email, phoneNumber, name, photoUri);
  }
}
