// Stand-in for FirebaseUI's EmailLinkSignInHandler (a SignInViewModelBase, see d3.d_2).
package emaillink;

public class EmailLinkSignInHandler extends d3.d_2 {
  public EmailLinkSignInHandler(android.app.Application application) {
    super(application);
  }
}
