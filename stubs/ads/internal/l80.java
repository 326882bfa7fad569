// Stand-in for Mobile Ads' settable future (minified): a sets the value, b the failure.
package ads.internal;

public class l80<V> extends java.util.concurrent.CompletableFuture<V> {
  public boolean a(V value) {
    return complete(value);
  }

  public boolean b(Throwable t) {
    return completeExceptionally(t);
  }
}
