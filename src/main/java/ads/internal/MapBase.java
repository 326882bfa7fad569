/*
 * Abstract map base that adds nothing to KeyValueBase, serving as a shared supertype.
 */
package ads.internal;

public abstract class MapBase<K, V> extends KeyValueBase<K,V> {}
