// Stand-in for androidx.core's Pools.SimplePool: room for up to max instances.
package pool;

public class Pool<T> {
  private final Object[] pool;

  public Pool(int max) {
    if (max <= 0) throw new IllegalArgumentException("The max pool size must be > 0");
    pool = new Object[max];
  }
}
