// Stand-in for FirebaseUI's SignInViewModelBase: h, also handleSuccess, posts a finished sign-in.
package d3;

public class d_2 extends b3.a_2<firebaseui.IdpResponse> {
  public d_2(android.app.Application application) {
    super(application);
  }

  public void h(q2.i_2 response, n8.d_2 result) {
    f(flow.Resource.forSuccess(response));
  }

  public void handleSuccess(firebaseui.IdpResponse response, firebaseauth.AuthResult result) {
    h(response, result);
  }
}
