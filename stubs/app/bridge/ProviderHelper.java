// Stand-in for FirebaseUI's ProviderUtils under the app.bridge name (see y2.h_2): the credential of
// a provider's response, and the configured providers an email already signs in with, in the
// flow's order.
package app.bridge;

import java.util.ArrayList;
import java.util.List;

import app.data.FlowConfig;
import app.identity.Credential;
import com.google.firebase.auth.FirebaseAuth;
import firebaseui.IdpResponse;

public class ProviderHelper extends y2.h_2 {
  public static Credential getCredential(IdpResponse response) {
    return new Credential(response.getProviderType(), response.getEmail());
  }

  public static d6.c0_2<List<String>> fetchProviders(FirebaseAuth auth, FlowConfig params, String email) {
    List<String> methods = auth.fetchSignInMethodsForEmail(email);
    List<String> providers = new ArrayList<>();
    for (q2.d_2.a_2 config : params.v) {
      if (methods.contains(config.u)) providers.add(config.u);
    }
    return tasks.Tasks.forResult(providers);
  }
}
