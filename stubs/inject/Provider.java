// Stand-in for javax.inject.Provider as Mobile Ads' Dagger code names it.
package inject;

public interface Provider {
  Object get();
}
