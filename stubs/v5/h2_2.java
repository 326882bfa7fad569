// Stand-in for Firebase Analytics' measurement client (zzee): c runs a queued call, here at once;
// collectionEnabled is the flag that k1_2 sets.
package v5;

public class h2_2 {
  public volatile boolean collectionEnabled = true;

  public void c(Runnable call) {
    call.run();
  }
}
