// Stand-in for Play services' API client: b.b(kind, call) runs a call; on this device each call
// has its outcome at once (see PendingResult), so there is nothing to queue.
package w4;

public class c0_2 {
  public final c0_2 b = this;

  public void b(int kind, com.google.android.gms.common.api.PendingResult call) {}
}
