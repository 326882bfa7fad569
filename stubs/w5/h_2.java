// Stand-in for SafetyNet's attest call: this device has no SafetyNet, so it fails (API_NOT_CONNECTED).
package w5;

import com.google.android.gms.common.api.Status;

public class h_2 extends com.google.android.gms.common.api.PendingResult {
  public h_2(w4.c0_2 client, byte[] nonce, String apiKey) {}

  @Override
  protected Status status() {
    return new Status(17, "SafetyNet is not available");
  }
}
