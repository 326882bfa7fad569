package app.inject;

/**
 * Provider wrapper that obtains the delegate's value once and caches it.
 *
 * @param <T> instance
 */
public final class DoubleCheck<T> implements ob.a_2<T> {

  public static final Object UNINITIALIZED = new Object();
  public volatile ob.a_2<T> provider;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(q3.b_2 delegate) {
    this.provider = delegate;
  }

  /**
   * Returns a {@link ob.a_2} that caches the value from the given delegate
   * {@code Provider}. An already-scoped
   * provider is returned without a new wrapper being created.
   *
   * @param delegate the delegate provider
   */
  public static ob.a_2 provider(q3.b_2 delegate) {
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<>(delegate);
  }

  /**
   * Throws only if a recursive get() already stored a different object. A value that is still
   * unset or identical passes.
   */
  public static void checkRecursion(Object current, Object computed) {
    if (!(current == UNINITIALIZED) && current != computed) {

      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + current + " & " + computed
              + ". "
              + "This is likely due to a circular dependency.");
    }
  }

  /**
   * Returns the per-provider singleton instance.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final T get() {
    // Fast path: a single volatile read with no lock once the value is cached.
    Object localProvider = instance;
    if (localProvider == UNINITIALIZED) {
      synchronized (this) {
        localProvider = instance;
        if (localProvider == UNINITIALIZED) {
          localProvider = provider.get();

          // Re-read after provider.get(), because that call may have re-entered get() and stored a
          // value.
          Object result = instance;
          checkRecursion(result, localProvider);

          instance = localProvider;
          // Dropping the delegate after caching lets it be collected, since get() never calls it
          // again.
          provider = null;
        }
      }
    }
    return (T) localProvider;
  }
}
