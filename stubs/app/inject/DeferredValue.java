// Stand-in for Firebase components' Deferred under this name too: Handler hears when the provider
// is there.
package app.inject;

public interface DeferredValue<T> {
  interface Handler<T> {
    void handle(ValueProvider<T> provider);
  }
}
