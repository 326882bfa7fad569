// Stand-in for Guava's ImmutableList, as its callers use it.
package ads.internal;

public interface FixedList<E> {
  int copyInto(int offset, Object[] dst);

  ReadOnlyListIterator<E> listIterator(int index);
}
