// Stand-in for Mobile Ads' Dagger context module.
package storage;

public interface ContextProvider {
  android.content.Context getContext();
}
