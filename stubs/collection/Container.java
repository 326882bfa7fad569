// Stand-in for Dagger's DelegateFactory: a provider whose delegate is set after it is made.
package collection;

public class Container<T> implements inject.Provider {
  public inject.Provider delegate;

  public Object get() {
    if (delegate == null) throw new IllegalStateException();
    return delegate.get();
  }
}
