// Stand-in for androidx.collection.SimpleArrayMap under its minified name: a HashMap.
package q;

public class h_2<K, V> extends java.util.HashMap<K, V> {}
