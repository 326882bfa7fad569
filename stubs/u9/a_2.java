// Stand-in for Firebase components' Deferred under its minified name; a_3 is its DeferredHandler
// (e = handle), told when the provider is there.
package u9;

public interface a_2<T> {
  interface a_3<T> {
    void e(b_2<T> provider);
  }
}
