// Stand-in for Guava's ImmutableMultimap: a map of keys to their value collections.
package ads.internal;

public abstract class FixedMultimap<K, V> {
  public final FixedMap<K, ? extends FixedCollection<V>> map;

  protected FixedMultimap(FixedMap<K, ? extends FixedCollection<V>> map) {
    this.map = map;
  }
}
