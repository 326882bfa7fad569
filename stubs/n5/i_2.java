// Stand-in for the Credentials API's request call: this device keeps no saved credentials, so it
// ends with SIGN_IN_REQUIRED.
package n5;

import com.google.android.gms.common.api.Status;

public class i_2 extends com.google.android.gms.common.api.PendingResult {
  public i_2(w4.c0_2 client, p4.a_2 request) {}

  @Override
  protected Status status() {
    return new Status(4, "No saved credentials");
  }
}
