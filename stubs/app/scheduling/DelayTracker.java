// Stand-in for WorkManager's DelayedWorkTracker: the scheduler that delayed work is handed to.
package app.scheduling;

import app.work.WorkRecord;

public class DelayTracker {
  public static final String TAG = "DelayedWorkTracker";
  public final Scheduler scheduler;

  public interface Scheduler {
    void schedule(WorkRecord... work);
  }

  public DelayTracker(Scheduler scheduler) {
    this.scheduler = scheduler;
  }
}
