// Stand-in for a Mobile Ads pending event (minified): u the event, v its extra.
package ads.internal;

public class og1 {
  public final Object u, v;

  public og1(Object event, Object extra) {
    u = event;
    v = extra;
  }
}
