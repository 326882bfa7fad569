// Stand-in for Guava's AbstractIndexedListIterator: a read-only iterator over get(i).
package ads.internal;

import java.util.NoSuchElementException;

/**
 * Forward only; Guava's version also has ListIterator's previous and index methods.
 */
public abstract class ReadOnlyListIterator<E> extends ReadOnlyIterator<E> {
  private final int size;
  private int position;

  protected ReadOnlyListIterator(int size, int position) {
    super(0);
    this.size = size;
    this.position = position;
  }

  protected abstract E get(int index);

  public final boolean hasNext() {
    return position < size;
  }

  public final E next() {
    if (!hasNext()) throw new NoSuchElementException();
    return get(position++);
  }
}
