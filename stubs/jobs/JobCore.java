// Stand-in for kotlinx.coroutines' JobSupport: the job's state, moved once from incomplete to final.
package jobs;

import symbols.JobSymbols;

public abstract class JobCore {
  private Object state = new EmptyState();

  public Object getState() {
    return state;
  }

  public boolean isActive() {
    return state instanceof JobStatus s && s.isActive();
  }

  public String cancellationMessage() {
    return "Job was cancelled";
  }

  public String describe() {
    return getClass().getSimpleName();
  }

  public void afterCompletion(Object state) {}

  public void onStateCompleted(Object state) {}

  public void handleCompletionFailure(CompletionFailure cause) {
    throw cause;
  }

  /** Makes proposed the final state; RETRY if current is stale, ALREADY_COMPLETING once final. */
  public Object tryComplete(Object current, Object proposed) {
    synchronized (this) {
      if (current != state) return JobSymbols.RETRY;
      if (!(current instanceof JobStatus)) return JobSymbols.ALREADY_COMPLETING;
      state = proposed;
    }
    onStateCompleted(proposed);
    return proposed;
  }
}
