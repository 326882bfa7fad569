// Stand-in for Play services Tasks' Task. One task under every name the code uses: each name
// extends the next (tasks.Task, PendingResult, TaskImpl, app.tasks.Task, PendingTask,
// PendingTaskImpl, TaskImpl, d6.i_2) down to d6.c0_2, the one created. Listeners run on their
// executor (the main thread unless one is given) once the task completes.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

public class Task<T> {
  private final List<Runnable> waiting = new ArrayList<>();
  private boolean done;
  private T result;
  private Exception error;

  /** Completes the task with a result or an exception; false if it was already complete. */
  public final boolean complete(T value, Exception e) {
    List<Runnable> run;
    synchronized (waiting) {
      if (done) return false;
      done = true;
      result = value;
      error = e;
      run = new ArrayList<>(waiting);
      waiting.clear();
    }
    run.forEach(Runnable::run);
    return true;
  }

  @SuppressWarnings("unchecked")
  private d6.c0_2<T> on(Executor executor, Consumer<d6.c0_2<T>> listener) {
    d6.c0_2<T> self = (d6.c0_2<T>) this;
    Runnable r = () -> executor.execute(() -> listener.accept(self));
    synchronized (waiting) {
      if (!done) {
        waiting.add(r);
        return self;
      }
    }
    r.run();
    return self;
  }

  /** The continuation's value completes the new task; with unwrap, a returned task is followed. */
  @SuppressWarnings("unchecked")
  private <R> d6.c0_2<R> then(Function<d6.c0_2<T>, Object> next, boolean unwrap) {
    d6.c0_2<R> out = new d6.c0_2<>();
    on(d6.k_2.a, t -> {
      try {
        Object r = next.apply(t);
        if (unwrap && r instanceof Task) {
          ((Task<R>) r).on(Runnable::run, x -> out.complete(x.isSuccessful() ? x.getResult() : null, x.getException()));
        } else {
          out.complete((R) r, null);
        }
      } catch (Exception e) {
        out.complete(null, e);
      }
    });
    return out;
  }

  public final boolean isSuccessful() {
    synchronized (waiting) {
      return done && error == null;
    }
  }

  public final T getResult() {
    synchronized (waiting) {
      if (!done) throw new IllegalStateException("Task is not yet complete");
      if (error != null) throw new RuntimeException(error);
      return result;
    }
  }

  /** getResult, rethrowing the task's exception when it is of the given type (also m). */
  public final <X extends Throwable> T m(Class<X> type) throws X {
    Exception e = getException();
    if (type.isInstance(e)) throw type.cast(e);
    return getResult();
  }

  /** m for Play services' ApiException, declared so that callers on a raw Task can catch it. */
  public final T getResult(Class<? extends gmsapi.ApiException> type) throws gmsapi.ApiException {
    return m(type);
  }

  public final Exception getException() {
    synchronized (waiting) {
      return error;
    }
  }

  public final d6.c0_2<T> addOnSuccessListener(Executor executor, OnSuccessListener l) {
    return on(executor, t -> { if (t.isSuccessful()) l.onSuccess(t.getResult()); });
  }

  public final d6.c0_2<T> addOnSuccessListener(Executor executor, app.tasks.ResultListener l) {
    return on(executor, t -> { if (t.isSuccessful()) l.onResult(t.getResult()); });
  }

  public final d6.c0_2<T> addOnSuccessListener(Executor executor, d6.f_2 l) {
    return on(executor, t -> { if (t.isSuccessful()) l.c(t.getResult()); });
  }

  public final d6.c0_2<T> addOnFailureListener(OnFailureListener l) {
    return on(d6.k_2.a, t -> { if (t.getException() != null) l.onFailure(t.getException()); });
  }

  public final d6.c0_2<T> addCallback(d6.d_2 l) {
    return on(d6.k_2.a, l::a);
  }

  public final <R> d6.c0_2<R> continueWithTask(Continuation c) {
    return then(c::continueWith, true);
  }

  public final <R> d6.c0_2<R> continueWithTask(d6.a_2 c) {
    return then(c::i, true);
  }

  // The minified names (d6): p isSuccessful, l getResult, k getException, m getResult(Class), e / f
  // addOnSuccessListener, s addOnFailureListener, b addOnCompleteListener, g continueWith,
  // i continueWithTask.
  public final boolean p() {
    return isSuccessful();
  }

  public final T l() {
    return getResult();
  }

  public final Exception k() {
    return getException();
  }

  public final d6.c0_2<T> e(d6.f_2 l) {
    return addOnSuccessListener(d6.k_2.a, l);
  }

  public final d6.c0_2<T> f(Executor executor, d6.f_2 l) {
    return addOnSuccessListener(executor, l);
  }

  public final d6.c0_2<T> s(d6.e_2 l) {
    return on(d6.k_2.a, t -> { if (t.getException() != null) l.d(t.getException()); });
  }

  public final d6.c0_2<T> b(d6.d_2 l) {
    return addCallback(l);
  }

  public final <R> d6.c0_2<R> i(d6.a_2 c) {
    return continueWithTask(c);
  }

  public final <R> d6.c0_2<R> g(d6.a_2 c) {
    return then(c::i, false);
  }
}
