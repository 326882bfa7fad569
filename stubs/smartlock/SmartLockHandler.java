// Stand-in for FirebaseUI's SmartLockViewModel: response is the sign-in whose credential it saves.
package smartlock;

public class SmartLockHandler extends b3.a_2<firebaseui.IdpResponse> {
  public firebaseui.IdpResponse response;

  public SmartLockHandler(android.app.Application application) {
    super(application);
  }
}
