// Stand-in for kotlinx.coroutines' Incomplete job state.
package jobs;

public interface JobStatus {
  boolean isActive();

  HandlerList getHandlers();
}
