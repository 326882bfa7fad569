/*
 * Defers handing one WorkRecord to its DelayTracker: run logs the work id under DelayTracker.TAG,
 * then passes the record to the owner's scheduler.
 */
package app.scheduling;

import app.logging.Logger;

import app.work.WorkRecord;

public final class ScheduleRunnable implements Runnable {
    public final WorkRecord workSpec;
    public final DelayTracker owner;
    public ScheduleRunnable(DelayTracker jobScheduler, WorkRecord workSpecToSchedule) {
        owner = jobScheduler;
        workSpec = workSpecToSchedule;
    }

    @Override
    public final void run() {
        Logger.get().debug(DelayTracker.TAG, String.format("Scheduling work %s", new Object[]{workSpec.id}));
        owner.scheduler.schedule(workSpec);
    }
}
