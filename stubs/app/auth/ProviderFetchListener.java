// Stand-in for FirebaseUI's step after a collision: the providers the email already signs in with.
// The response's own provider means a merge conflict; else the user must sign in with the first one.
package app.auth;

import java.util.List;

import app.identity.Credential;
import firebaseui.FirebaseUiException;
import firebaseui.IdpResponse;

public class ProviderFetchListener implements app.tasks.ResultListener {
  private final ProviderResponseHandler handler;
  private final IdpResponse response;
  private final Credential credential;

  public ProviderFetchListener(ProviderResponseHandler handler, IdpResponse response, Credential credential) {
    this.handler = handler;
    this.response = response;
    this.credential = credential;
  }

  @Override
  public void onResult(Object result) {
    List<?> providers = (List<?>) result;
    if (providers.contains(response.getProviderType())) handler.finishSignIn(credential);
    else handler.setResult(flow.Resource.forFailure(providers.isEmpty() ? new FirebaseUiException(3, "No supported providers.")
        : new FirebaseUiException(4, "Sign in with " + providers.get(0))));
  }
}
