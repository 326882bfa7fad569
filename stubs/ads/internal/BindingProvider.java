// Stand-in for Mobile Ads' Dagger Factory (a provider).
package ads.internal;

public interface BindingProvider {
  Object get();
}
