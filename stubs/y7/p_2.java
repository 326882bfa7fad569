// Stand-in for Play Core's Task (also app.playtasks.PlayTask): completes once, then runs its
// listeners on their executors. b(executor, l) addOnSuccessListener, a(l) addOnCompleteListener,
// d() isSuccessful, e() runs the queued listeners if complete; field b is the listener queue.
package y7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class p_2<T> {
  public final Object lock = new Object();
  public boolean complete;
  public T result;
  public Exception exception;
  public final Listeners b = new Listeners();

  /** Completes the task; false if it was already complete. */
  public final boolean set(T value, Exception e) {
    synchronized (lock) {
      if (complete) return false;
      complete = true;
      result = value;
      exception = e;
    }
    b.flush(this);
    return true;
  }

  public final p_2<T> b(Executor executor, app.tasks.ResultListener l) {
    b.a(t -> { if (t.exception == null) executor.execute(() -> l.onResult(t.result)); });
    e();
    return this;
  }

  public final p_2<T> a(a_2 l) {
    b.a(t -> e_2.a.execute(() -> l.a(t)));
    e();
    return this;
  }

  public final boolean d() {
    synchronized (lock) {
      return complete && exception == null;
    }
  }

  public final void e() {
    synchronized (lock) {
      if (!complete) return;
    }
    b.flush(this);
  }

  /** Listeners waiting for the task; each runs once. */
  public static final class Listeners {
    private final List<Consumer<p_2<?>>> waiting = new ArrayList<>();

    public synchronized void a(Consumer<p_2<?>> l) {
      waiting.add(l);
    }

    public void flush(p_2<?> task) {
      List<Consumer<p_2<?>>> run;
      synchronized (this) {
        run = new ArrayList<>(waiting);
        waiting.clear();
      }
      run.forEach(l -> l.accept(task));
    }
  }
}
