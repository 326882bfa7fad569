// Stand-in for androidx.collection.ArrayMap (minified), sized at construction.
package q;

public class b_2<K, V> extends java.util.HashMap<K, V> {
  public b_2(int capacity) {
    super(capacity);
  }
}
