// Stand-in for a Mobile Ads binder interface (minified): M takes a value.
package ads.internal;

public interface pw {
  void M(Object value);
}
