// Stand-in for Dagger's Lazy (DoubleCheck.lazy): asks its provider once, on first get.
package inject;

public final class WrappedProvider implements Provider {
  private Provider provider;
  private Object value;

  WrappedProvider(Provider provider) {
    this.provider = provider;
  }

  public synchronized Object get() {
    if (provider != null) {
      value = provider.get();
      provider = null;
    }
    return value;
  }
}
