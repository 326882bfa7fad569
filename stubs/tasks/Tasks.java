// Stand-in for Play services Tasks' static helpers, also under app.tasks.Tasks, app.tasks.TaskResults
// and d6.l_2 (minified: c call, d forException, e forResult, f whenAll).
package tasks;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class Tasks {
  public static <T> d6.c0_2<T> forResult(T result) {
    d6.c0_2<T> task = new d6.c0_2<>();
    task.complete(result, null);
    return task;
  }

  public static <T> d6.c0_2<T> forException(Exception e) {
    d6.c0_2<T> task = new d6.c0_2<>();
    task.complete(null, e);
    return task;
  }

  /** Runs the callable on the executor; the task completes with its value or exception. */
  public static <T> d6.c0_2<T> call(Callable<T> callable, Executor executor) {
    d6.c0_2<T> task = new d6.c0_2<>();
    executor.execute(() -> {
      try {
        task.complete(callable.call(), null);
      } catch (Exception e) {
        task.complete(null, e);
      }
    });
    return task;
  }

  /** Completes once every task has; fails with the first failure among them. */
  public static d6.c0_2<Void> whenAll(Collection<?> tasks) {
    d6.c0_2<Void> all = new d6.c0_2<>();
    AtomicInteger left = new AtomicInteger(tasks.size());
    Exception[] first = new Exception[1];
    if (tasks.isEmpty()) all.complete(null, null);
    for (Object o : tasks) {
      ((Task<?>) o).addCallback(t -> {
        synchronized (first) {
          if (first[0] == null) first[0] = t.k();
        }
        if (left.decrementAndGet() == 0) all.complete(null, first[0]);
      });
    }
    return all;
  }

  public static <T> d6.c0_2<T> completed(T result) {
    return forResult(result);
  }

  public static <T> d6.c0_2<T> c(Callable<T> callable, Executor executor) {
    return call(callable, executor);
  }

  public static <T> d6.c0_2<T> d(Exception e) {
    return forException(e);
  }

  public static <T> d6.c0_2<T> e(T result) {
    return forResult(result);
  }

  public static d6.c0_2<Void> f(Collection<?> tasks) {
    return whenAll(tasks);
  }
}
