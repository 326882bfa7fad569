// Stand-in for a Mobile Ads provider of the client wrapper, through its component.
package ads.internal;

public class ClientWrapperProvider implements TypedProvider<ClientWrapper> {
  public final Object component;

  public ClientWrapperProvider(ClientComponent component) {
    this.component = component;
  }

  public ClientWrapper get() {
    return new ClientWrapper(((ClientComponent) component).client());
  }
}
