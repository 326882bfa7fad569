// Stand-in for Firebase App Check's interop token provider (minified): b is the call its deferred
// handlers make once it is there.
package m8;

public interface a_2 {
  void b();
}
