// Stand-in for Tink's PrimitiveFactory: makes primitive P from key K.
package ads.internal;

public interface PrimitiveFactory<K, P> {}
