// Stand-in for Dagger's provider helpers: wrap gives a lazy provider, of a provider of a factory.
package inject;

public final class Providers {
  public static WrappedProvider wrap(Provider provider) {
    return new WrappedProvider(provider);
  }

  public static Provider of(Supplier supplier) {
    return supplier::buildResult;
  }
}
