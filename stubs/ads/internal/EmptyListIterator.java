// Stand-in for Guava's empty list iterator.
package ads.internal;

public final class EmptyListIterator {
  public static final ReadOnlyListIterator<Object> EMPTY = new ReadOnlyListIterator<>(0, 0) {
    protected Object get(int index) {
      throw new IndexOutOfBoundsException();
    }
  };
}
