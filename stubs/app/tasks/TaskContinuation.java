// Stand-in for Play services Tasks' Continuation under another app.tasks name.
package app.tasks;

public interface TaskContinuation {
  Object then(PendingTask task);
}
