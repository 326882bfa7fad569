// Stand-in for FirebaseUI's IntentRequiredException: the screen to start, and its request code.
package r2;

import android.content.Intent;

public class d_2 extends firebaseui.FirebaseUiException {
  public final Intent intent;
  public final int requestCode;

  public d_2(Intent intent, int requestCode) {
    super(0, "Intent required");
    this.intent = intent;
    this.requestCode = requestCode;
  }
}
