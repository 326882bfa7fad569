// Stand-in for the list view of an EntrySet: its entries array in order.
package ads.internal;

public class SetBackedList<E> implements FixedList<E> {
  private final EntrySet<?, ?> set;

  public SetBackedList(EntrySet<?, ?> set) {
    this.set = set;
  }

  public int copyInto(int offset, Object[] dst) {
    System.arraycopy(set.entries, 0, dst, offset, set.length);
    return offset + set.length;
  }

  @SuppressWarnings("unchecked")
  public ReadOnlyListIterator<E> listIterator(int index) {
    return new ReadOnlyListIterator<>(set.length, index) {
      protected E get(int i) {
        return (E) set.entries[i];
      }
    };
  }
}
