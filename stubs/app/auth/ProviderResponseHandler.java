// Stand-in for FirebaseUI's SocialProviderResponseHandler: a provider's sign-in view model, whose
// failures app.auth.LinkErrorHandler reports.
package app.auth;

public class ProviderResponseHandler extends app.signin.SignInHandler {
  public ProviderResponseHandler(android.app.Application application) {
    super(application);
  }
}
