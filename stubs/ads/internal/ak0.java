// Stand-in for a Mobile Ads update source (minified): d its handlers.
package ads.internal;

public class ak0 {
  public final lf0 d = new lf0();
}
