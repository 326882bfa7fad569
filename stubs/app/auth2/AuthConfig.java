// Stand-in for FirebaseUI's AuthUI under the app.auth2 name: its social providers.
package app.auth2;

public class AuthConfig {
  public static final java.util.Set<String> SOCIAL_PROVIDERS = firebaseui.AuthUI.SOCIAL_PROVIDERS;
}
