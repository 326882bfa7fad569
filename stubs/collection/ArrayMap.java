// Stand-in for androidx.collection.ArrayMap (a HashMap here: only Map members are called).
package collection;

public class ArrayMap<K, V> extends java.util.HashMap<K, V> {}
