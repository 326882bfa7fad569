// Stand-in for Firebase Auth's AuthCredential (see n8.c_2).
package firebaseauth;

public class AuthCredential extends n8.c_2 {
  public AuthCredential(String provider, String id) {
    super(provider, id);
  }
}
