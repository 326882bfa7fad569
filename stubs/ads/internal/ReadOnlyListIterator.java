// Stand-in for Guava's AbstractIndexedListIterator: a read-only list iterator over get(i).
package ads.internal;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ReadOnlyListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {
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

  public final boolean hasPrevious() {
    return position > 0;
  }

  public final E previous() {
    if (!hasPrevious()) throw new NoSuchElementException();
    return get(--position);
  }

  public final int nextIndex() {
    return position;
  }

  public final int previousIndex() {
    return position - 1;
  }

  public final void set(E e) {
    throw new UnsupportedOperationException();
  }

  public final void add(E e) {
    throw new UnsupportedOperationException();
  }
}
