// Stand-in for FirebaseUI's AuthUI, also q2.d_2 (the one created): the providers it knows, the
// FirebaseAuth of an app, and signing out of the identity providers (none keeps a session on this
// device besides Firebase Auth, which the sign-out chain then signs out).
package firebaseui;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import java.util.Set;

public class AuthUI {
  public static final Set<String> SOCIAL_PROVIDERS = Set.of("google.com", "facebook.com", "twitter.com", "github.com");
  public static final Set<String> SUPPORTED_PROVIDERS = Set.of("google.com", "facebook.com", "twitter.com", "github.com",
      "password", "phone", "anonymous", "emailLink");
  public final FirebaseAuth auth;

  protected AuthUI(f8.d_2 app) {
    auth = FirebaseAuth.getInstance(app);
  }

  public static q2.d_2 getInstance(f8.d_2 app) {
    return new q2.d_2(app);
  }

  public static d6.c0_2<Void> signOutIdps(Context context) {
    return tasks.Tasks.forResult(null);
  }

  /** A sign-in provider and its settings (the same provider is one config). */
  public static class IdpConfig implements java.io.Serializable {
    public final String providerId;
    private final transient Bundle params;

    public IdpConfig(String providerId, Bundle params) {
      this.providerId = providerId;
      this.params = params;
    }

    public Bundle getParams() {
      return params;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof IdpConfig c && providerId.equals(c.providerId);
    }

    @Override
    public int hashCode() {
      return providerId.hashCode();
    }
  }
}
