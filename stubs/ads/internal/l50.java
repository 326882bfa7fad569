// Stand-in for a Mobile Ads binder interface (minified): P0 sets its listener.
package ads.internal;

public interface l50 {
  void P0(hm listener);
}
