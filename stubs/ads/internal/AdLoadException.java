// Stand-in for Mobile Ads' internal ad load failure.
package ads.internal;

public class AdLoadException extends Exception {
  public AdLoadException(Throwable cause) {
    super(cause);
  }
}
