/*
 * Exposes a FixedMap's entries as a fixed-size set backed by an array, answering membership by
 * looking up the map.
 */
package ads.internal;

import java.util.Iterator;
import java.util.Map;

/** Entry set of a map, with the entries held in an array. */
public final class EntrySet<K, V> extends FixedSet<Map.Entry<K, V>> {
  public final transient FixedMap<K, V> map;
  public final transient Object[] entries;
  /**
   * The size reported by size(), independent of entries.length.
   */
  public final transient int length;

  public EntrySet(FixedMap map, Object[] entries, int length) {
    this.map = map;
    this.entries = entries;
    this.length = length;
  }

  @Override
  public final boolean contains(Object target) {
    if (target instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) target;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // Matches only when the map's value for the key equals the entry's non-null value. For
      // example, an entry (k, null) is never reported as contained, even if k is mapped.
      if (value != null && value.equals(this.map.get(key))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int copyInto(int i, Object[] objArr) {
    return asList().copyInto(i, objArr);
  }

  protected boolean isPartialView() {
    throw new AbstractMethodError();
  }

  @Override
  public final Iterator iterator() {
    // Both iterators walk the list view from index 0, so they yield entries in list order.
    return asList().listIterator(0);
  }

  @Override
  public final ReadOnlyIterator readOnlyIterator() {
    return asList().listIterator(0);
  }

  @Override
  public final FixedList<Map.Entry<K, V>> createList() {
    // The list view wraps this set itself, so copyInto and the iterators all go through it.
    return new SetBackedList(this);
  }

  @Override
  public final int size() {
    return this.length;
  }
}
