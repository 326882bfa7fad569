// Stand-in for Play services TaskCompletionSource under this name too: add = trySetResult.
package queue;

public class RetryQueue<T> extends app.tasks.RetryQueue<T> {
  public final boolean add(T value) {
    return a.complete(value, null);
  }
}
