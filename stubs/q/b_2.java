// Stand-in for androidx.collection.ArrayMap under its minified name (see h_2).
package q;

public class b_2<K, V> extends h_2<K, V> {
  public b_2(int capacity) {}
}
