// Stand-in for Play services Tasks' SuccessContinuation under the app.tasks name.
package app.tasks;

public interface SuccessContinuation {
  Task wrapInput(Object result);
}
