// Stand-in for Play services Tasks' OnFailureListener under the app.tasks name.
package app.tasks;

public interface OnFailureListener extends tasks.OnFailureListener {}
