// Stand-in for Guava's ImmutableSet: asList is its list view, made once by createList.
package ads.internal;

import java.util.Set;

public abstract class FixedSet<E> extends FixedCollection<E> implements Set<E> {
  private FixedList<E> list;

  public FixedList<E> asList() {
    return list != null ? list : (list = createList());
  }

  public abstract FixedList<E> createList();
}
