// Stand-in for a Mobile Ads runtime exception under its minified name.
package ads.internal;

public class l52 extends RuntimeException {
  public l52(String message) {
    super(message);
  }
}
