// Stand-in for the Credentials API's disableAutoSignIn call: succeeds (nothing is saved).
package n5;

import com.google.android.gms.common.api.Status;

public class l_2 extends com.google.android.gms.common.api.PendingResult {
  public l_2(w4.c0_2 client) {}

  @Override
  protected Status status() {
    return Status.z;
  }
}
