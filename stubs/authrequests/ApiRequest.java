// Stand-in for Firebase Auth's internal API request: run by AuthApiClient on the device, for the
// auth of its callback.
package authrequests;

public abstract class ApiRequest<R, S> {
  public firebaseapp.FirebaseApp app;
  public firebaseauth.AuthResultListener callback;

  public void setApp(firebaseapp.FirebaseApp app) {
    this.app = app;
  }

  public void setCallback(firebaseauth.AuthResultListener callback) {
    this.callback = callback;
  }

  protected abstract d6.c0_2<R> run(com.google.firebase.auth.FirebaseAuth auth);
}
