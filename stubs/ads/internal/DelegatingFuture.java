// Stand-in for Guava's SimpleForwardingFuture: forwards to its delegate.
package ads.internal;

import java.util.concurrent.Future;

public class DelegatingFuture<V> extends ForwardingFuture<V> {
  public final Future<V> delegate;

  public DelegatingFuture(Future<V> delegate) {
    this.delegate = delegate;
  }

  public boolean cancel(boolean mayInterrupt) {
    return delegate.cancel(mayInterrupt);
  }
}
