// Stand-in for Firebase Auth's AuthResult under its minified name: p0 getUser (see
// firebaseauth.AuthResult).
package n8;

public interface d_2 {
  app.identity.AuthUser p0();
}
