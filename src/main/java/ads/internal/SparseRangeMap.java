package ads.internal;

import android.util.SparseArray;

public final class SparseRangeMap<V> {

  public final SparseArray<V> values;
  public int cursor;

  public SparseRangeMap() {
    values = new SparseArray<>();
    cursor = -1;
  }

  public void append(int startInclusive, TaggedEntry value) {
    // A cursor of -1 marks a map that has never been used, which must still be empty.
    if (cursor == -1) {
      Checks.checkState(values.size() == 0);
      cursor = 0;
    }

    if (values.size() > 0) {
      int lastStartInclusive = values.keyAt(values.size() - 1);
      // Keys must be appended in non-decreasing order, because getFloorValue walks them as sorted.
      Checks.checkArgument(startInclusive >= lastStartInclusive);
      if (lastStartInclusive == startInclusive) {
      }
    }
    values.append(startInclusive, (V) value);
  }

  /**
   * Returns the value of the last key less than or equal to {@code key}, or the value at index 0
   * if the key is less than the first key in the map.
   *
   * @param key Key to use
   * @return The value of the last key less than or equal to {@code key} or the value at index 0
   *     if the key is less than the first key in the map
   */
  public V getFloorValue(int key) {
    if (cursor == -1) {
      cursor = 0;
    }
    // The cursor keeps its last position, so nearby keys need few steps. For keys 0, 10, 20 with
    // the cursor at 0, key 15 moves it to index 1. Keys below the first one stop at index 0.
    while (cursor > 0 && key < values.keyAt(cursor)) {
      cursor--;
    }
    while (cursor < values.size() - 1 && key >= values.keyAt(cursor + 1)) {
      cursor++;
    }
    // At least one entry must have been appended.
    return values.valueAt(cursor);
  }
}
