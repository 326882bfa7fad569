// Stand-in for Play services Tasks' OnCompleteListener under the app.tasks name.
package app.tasks;

public interface OnCompleteListener {
  void onComplete(Task task);
}
