// Stand-in for Gservices' cached value provider: the setting's value, from the cache or the provider.
package app.values;

public interface ValueProvider {
  Object getCachedValue();
}
