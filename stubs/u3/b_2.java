// Stand-in for Google datatransport's SynchronizationGuard (minified); a_2 is its CriticalSection
// (k = execute).
package u3;

public interface b_2 {
  interface a_2<T> {
    T k();
  }
}
