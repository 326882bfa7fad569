// Stand-in for a Mobile Ads client wrapper.
package ads.internal;

public class ClientWrapper {
  public final Client client;

  public ClientWrapper(Client client) {
    this.client = client;
  }
}
