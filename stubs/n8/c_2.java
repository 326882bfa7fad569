// Stand-in for Firebase Auth's AuthCredential under its minified name, the class the others
// extend (firebaseauth.AuthCredential, app.identity.Credential, n8.y_2 phone): a provider
// ("password" for email, "phone", ...) and the email or phone number it signs in.
package n8;

public class c_2 {
  public final String provider;
  public final String id;

  public c_2(String provider, String id) {
    this.provider = provider;
    this.id = id;
  }

  public String getProvider() {
    return provider;
  }
}
