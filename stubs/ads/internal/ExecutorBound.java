// Stand-in for Mobile Ads' listener pair: a value and the executor it is called on.
package ads.internal;

import java.util.concurrent.Executor;

public class ExecutorBound<T> {
  public final T value;
  public final Executor executor;

  public ExecutorBound(T value, Executor executor) {
    this.value = value;
    this.executor = executor;
  }
}
