// Stand-in for Play Core's TaskCompletionSource: task is the task it completes.
package app.playtasks;

public class PlayTaskCompletionSource<T> {
  public final PlayTask<T> task = new PlayTask<>();

  public final boolean trySetResult(T result) {
    return task.set(result, null);
  }
}
