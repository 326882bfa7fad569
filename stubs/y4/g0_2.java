// Stand-in for Play services' PendingResultUtil converter to a Response: a(result) puts the
// result in it.
package y4;

import com.google.android.gms.common.api.Response;

public class g0_2 {
  private final Response response;

  public g0_2(Response response) {
    this.response = response;
  }

  public Response a(Object result) {
    response.result = result;
    return response;
  }
}
