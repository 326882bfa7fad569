// Stand-in for Firebase Auth's anonymous sign-in request.
package authrequests;

public class AnonymousSignInRequest extends ApiRequest<firebaseauth.AuthResult, authimpl.SignInResponse> {
  public AnonymousSignInRequest(String tenantId) {}

  @Override
  @SuppressWarnings("unchecked")
  protected d6.c0_2<firebaseauth.AuthResult> run(com.google.firebase.auth.FirebaseAuth auth) {
    return (d6.c0_2) auth.signInAnonymously();
  }
}
