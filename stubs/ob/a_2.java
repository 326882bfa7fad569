// Stand-in for javax.inject.Provider under its minified name.
package ob;

public interface a_2<T> {
  T get();
}
