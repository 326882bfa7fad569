// Stand-in for Guava's ImmutableMap, as its callers use it: values made once by createValues.
package ads.internal;

public abstract class FixedMap<K, V> {
  public FixedCollection<V> cachedValues;

  public abstract V get(Object key);

  public abstract FixedCollection<V> createValues();
}
