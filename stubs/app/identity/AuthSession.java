// Stand-in for Firebase Auth's AuthResult under the app.identity name (see firebaseauth.AuthResult).
package app.identity;

public interface AuthSession {}
