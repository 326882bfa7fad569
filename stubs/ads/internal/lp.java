// Stand-in for a Mobile Ads binder interface (minified): G1 sets its listener.
package ads.internal;

public interface lp {
  void G1(wm listener);
}
