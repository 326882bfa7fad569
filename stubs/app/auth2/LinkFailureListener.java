// Stand-in for FirebaseUI's linking failure step, which drops the failure (the library builds a
// failure resource and sets it nowhere).
package app.auth2;

public class LinkFailureListener implements app.tasks.FailureListener {
  @Override
  public void onFailure(Exception e) {}
}
