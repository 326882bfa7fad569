/*
 * Flattens a FixedMultimap by walking each value collection of its backing map in turn and
 * yielding the elements inside.
 */
package ads.internal;

/**
 * Iterates the elements of each collection held in the map's cached values, one collection after
 * another.
 */
public final class NestedIterator extends ReadOnlyIterator {
  public final ReadOnlyListIterator outerIterator;
  public ReadOnlyIterator innerIterator;

  public NestedIterator(FixedMultimap iterableOfIterators) {
    super(0);
    FixedMap map = iterableOfIterators.map;
    FixedCollection cachedEntrySet = map.cachedValues;

    // The values view is created on first use and cached on the map, so later iterators and
    // callers reuse the same instance.
    if (cachedEntrySet == null) {
      cachedEntrySet = map.createValues();
      map.cachedValues = cachedEntrySet;
    }
    this.outerIterator = ((FixedList) cachedEntrySet).listIterator(0);
    // Starting with an empty inner iterator makes the first next pull the first collection from
    // the outer one.
    this.innerIterator = EmptyListIterator.EMPTY;
  }

  @Override
  public final boolean hasNext() {
    return innerIterator.hasNext() || outerIterator.hasNext();
  }

  @Override
  public final Object next() {
    // When the current collection is used up, next moves the outer iterator on by exactly one
    // collection before reading.
    if (!innerIterator.hasNext()) {
      innerIterator = ((FixedCollection) outerIterator.next()).readOnlyIterator();
    }
    return innerIterator.next();
  }
}
