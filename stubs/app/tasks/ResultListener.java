// Stand-in for Play services Tasks' OnSuccessListener under the app.tasks name (also Play Core's).
package app.tasks;

public interface ResultListener {
  void onResult(Object result);
}
