// Stand-in for a Guava immutable map base.
package ads.internal;

public abstract class KeyValueBase<K, V> {}
