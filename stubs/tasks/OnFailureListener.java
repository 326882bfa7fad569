// Stand-in for Play services Tasks' OnFailureListener (also app.tasks.FailureListener and OnFailureListener).
package tasks;

public interface OnFailureListener {
  void onFailure(Exception e);
}
