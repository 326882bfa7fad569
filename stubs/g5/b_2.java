// Stand-in for Firebase Auth's settings (FirebaseAuth.g) and its Play services error helpers:
// a(status) the exception for a failed status, j(error) the status for an error text.
package g5;

import com.google.android.gms.common.api.Status;

public class b_2 {
  public static Exception a(Status status) {
    return status.resolution != null ? new gmsapi.ResolvableApiException(status) : new gmsapi.ApiException(status);
  }

  public static Status j(String error) {
    return new Status(17499, error);
  }
}
