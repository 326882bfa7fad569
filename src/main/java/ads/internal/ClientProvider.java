/*
 * Builds, on each get, a new ClientWrapper around the component's client and pairs it with an
 * executor from the second provider.
 */
package ads.internal;

import java.util.concurrent.Executor;

public final class ClientProvider implements BindingProvider {
  public final TypedProvider<ClientWrapper> evProvider;
  public final TypedProvider<Executor> executorProvider;

  public ClientProvider(
      ClientWrapperProvider evProvider, TypedProvider executorProvider) {
    this.evProvider = (TypedProvider) evProvider;
    this.executorProvider = (TypedProvider) executorProvider;
  }

  @Override
  public final Object get() {
    // The cast back to ClientWrapperProvider holds because the constructor only accepts that type,
    // and its component must be a ClientComponent.
    Client client = ((ClientComponent) ((ClientWrapperProvider) this.evProvider).component).client();
    ClientWrapper clientWrapper = new ClientWrapper(client);
    Executor executor = this.executorProvider.get();
    // Each call returns a fresh ExecutorBound, so callers never share a wrapper between calls.
    return new ExecutorBound<>(clientWrapper, executor);
  }
}
