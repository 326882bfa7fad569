// Stand-in for Guava's UnmodifiableIterator.
package ads.internal;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
  /**
   * Ignores its argument; Guava's constructor takes none.
   */
  public ReadOnlyIterator(int unused) {}

  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
