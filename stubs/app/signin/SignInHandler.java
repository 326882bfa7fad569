// Stand-in for FirebaseUI's SignInViewModelBase under the app.signin name (see d3.d_2): auth and
// params are the flow's FirebaseAuth and FlowParameters (set by init); finishSignIn
// (handleMergeFailure) reports that the credential's account can't be merged into the anonymous one.
package app.signin;

import android.app.Application;

import app.data.FlowConfig;
import com.google.firebase.auth.FirebaseAuth;

public class SignInHandler extends d3.d_2 {
  public FirebaseAuth auth;
  public FlowConfig params;

  public SignInHandler(Application application) {
    super(application);
  }

  @Override
  public void init(r2.c_2 arguments) {
    super.init(arguments);
    auth = i;
    params = arguments instanceof FlowConfig c ? c : new FlowConfig(arguments);
  }

  public void finishSignIn(app.identity.Credential credential) {
    setResult(flow.Resource.forFailure(new firebaseui.FirebaseUiException(5)));
  }
}
