// Stand-in for a Mobile Ads web view load listener (minified): G(loaded).
package ads.internal;

public interface mj {
  void G(boolean loaded);
}
