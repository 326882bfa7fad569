// Stand-in for Firebase's ComponentContainer (also app.di.x): the instances a component factory may ask for.
package app.di;

import java.util.Set;

public interface DependencyContainer {
  <T> T get(Class<T> type);

  <T> Set<T> getAll(Class<T> type);
}
