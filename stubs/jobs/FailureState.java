// Stand-in for kotlinx.coroutines' CompletedExceptionally: the final state of a failed job.
package jobs;

public class FailureState {
  public final Throwable cause;
  public final boolean handled;

  public FailureState(Throwable cause, boolean handled) {
    this.cause = cause;
    this.handled = handled;
  }
}
