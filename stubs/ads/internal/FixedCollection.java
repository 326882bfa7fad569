// Stand-in for Guava's ImmutableCollection: read-only, iterated by readOnlyIterator.
package ads.internal;

import java.util.AbstractCollection;

public abstract class FixedCollection<E> extends AbstractCollection<E> {
  public abstract ReadOnlyIterator<E> readOnlyIterator();

  /** Copies the elements into dst from offset on; returns the offset after the last. */
  public abstract int copyInto(int offset, Object[] dst);
}
