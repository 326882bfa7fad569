// Stand-in for FirebaseUI's PendingIntentRequiredException: the pending intent to start, and its
// request code.
package flow;

import android.app.PendingIntent;

public class PendingIntentRequiredException extends firebaseui.FirebaseUiException {
  public final int requestCode;
  public final PendingIntent pendingIntent;

  public PendingIntentRequiredException(int requestCode, PendingIntent pendingIntent) {
    super(0, "Pending intent required");
    this.requestCode = requestCode;
    this.pendingIntent = pendingIntent;
  }
}
