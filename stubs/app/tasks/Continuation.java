// Stand-in for Play services Tasks' Continuation under the app.tasks name.
package app.tasks;

public interface Continuation {
  Object resolveResult(Task task);
}
