// Stand-in for Guava's AbstractFuture.
package ads.internal;

public abstract class BaseFuture<V> implements java.util.concurrent.Future<V> {}
