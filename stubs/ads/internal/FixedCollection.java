// Stand-in for Guava's ImmutableCollection: read-only, iterated by readOnlyIterator.
package ads.internal;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class FixedCollection<E> extends AbstractCollection<E> {
  public abstract ReadOnlyIterator<E> readOnlyIterator();

  public Iterator<E> iterator() {
    return readOnlyIterator();
  }

  /** Copies the elements into dst from offset on; returns the offset after the last. */
  public int copyInto(int offset, Object[] dst) {
    for (E e : this) dst[offset++] = e;
    return offset;
  }
}
