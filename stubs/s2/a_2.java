// Stand-in for FirebaseUI's SignInKickstarter step (kind 1) after a saved-credential request: a
// credential signs in; status 6 needs the pending intent (request 101); else the user is prompted.
package s2;

import com.google.android.gms.common.api.Response;
import credentials.CredentialRequestResult;
import gmsapi.ApiException;

public class a_2 implements d6.d_2 {
  public final int kind;
  public final Object target;

  public a_2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void a(d6.i_2 task) {
    login.v_2 kickstarter = (login.v_2) target;
    try {
      kickstarter.handleCredential(((CredentialRequestResult) ((Response) task.getResult(ApiException.class)).result).getCredential());
      return;
    } catch (ApiException e) {
      if (e instanceof gmsapi.ResolvableApiException && e.status.statusCode == 6) {
        kickstarter.f(flow.Resource.forFailure(new flow.PendingIntentRequiredException(101, e.status.resolution)));
        return;
      }
    }
    kickstarter.promptForCredentials();
  }
}
