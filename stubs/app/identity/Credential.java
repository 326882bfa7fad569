// Stand-in for Firebase Auth's AuthCredential under the app.identity name (see n8.c_2): an email
// credential is new Credential("password", email).
package app.identity;

public class Credential extends firebaseauth.AuthCredential {
  public Credential(String provider, String id) {
    super(provider, id);
  }
}
