// Stand-in for Play services Tasks' SuccessContinuation under another app.tasks name.
package app.tasks;

public interface TaskChain {
  PendingTask then(Object result);
}
