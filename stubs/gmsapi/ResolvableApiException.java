// Stand-in for Play services' ResolvableApiException: a failure whose status has a resolution.
package gmsapi;

public class ResolvableApiException extends ApiException {
  public ResolvableApiException(com.google.android.gms.common.api.Status status) {
    super(status);
  }
}
