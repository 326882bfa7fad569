// Stand-in for Firebase Auth's API client: requests run on the device (see FirebaseAuth).
package authrequests;

public class AuthApiClient {
  public <R, S> d6.c0_2<R> execute(ApiRequest<R, S> request) {
    return request.run(request.callback.auth);
  }
}
