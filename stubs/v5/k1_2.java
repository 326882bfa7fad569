// Stand-in for Firebase Analytics' setAnalyticsCollectionEnabled call on the measurement client.
package v5;

public class k1_2 implements Runnable {
  private final h2_2 client;
  private final Boolean enabled;

  public k1_2(h2_2 client, Boolean enabled) {
    this.client = client;
    this.enabled = enabled;
  }

  @Override
  public void run() {
    client.collectionEnabled = enabled;
  }
}
