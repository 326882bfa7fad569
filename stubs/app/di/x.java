// Stand-in for Firebase's ComponentContainer under its minified name: a = get.
package app.di;

public interface x {
  <T> T a(Class<T> type);
}
