// Stand-in for Mobile Ads' Dagger Provider.
package ads.internal;

public interface TypedProvider<T> {
  T get();
}
