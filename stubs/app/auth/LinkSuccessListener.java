// Stand-in for FirebaseUI's linking success step: the linked account finishes the sign-in with the
// provider's response.
package app.auth;

public class LinkSuccessListener implements app.tasks.ResultListener {
  private final app.signin.SignInHandler handler;
  private final firebaseui.IdpResponse response;

  public LinkSuccessListener(app.signin.SignInHandler handler, firebaseui.IdpResponse response) {
    this.handler = handler;
    this.response = response;
  }

  @Override
  public void onResult(Object result) {
    handler.h(response, (n8.d_2) result);
  }
}
