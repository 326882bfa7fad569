// Stand-in for Play services Tasks' Continuation (then).
package tasks;

public interface Continuation {
  Object continueWith(Task task);
}
