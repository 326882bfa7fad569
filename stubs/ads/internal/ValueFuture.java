// Stand-in for Guava's ListenableFuture.
package ads.internal;

public interface ValueFuture<V> extends java.util.concurrent.Future<V> {}
