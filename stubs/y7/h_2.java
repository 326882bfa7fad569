// Stand-in for Play Core's queued failure listener: runs it on its executor if the task failed.
package y7;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class h_2 implements Consumer<p_2<?>> {
  private final Executor executor;
  private final tasks.OnFailureListener listener;

  public h_2(Executor executor, tasks.OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void accept(p_2<?> task) {
    if (task.exception != null) executor.execute(() -> listener.onFailure(task.exception));
  }
}
