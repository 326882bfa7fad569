// Stand-in for Firebase components' Deferred: DeferredHandler hears when the provider is there.
package components;

public interface Deferred {
  interface DeferredHandler {
    void handle(Provider provider);
  }
}
