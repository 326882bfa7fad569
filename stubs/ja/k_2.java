// Stand-in for Gson's LinkedTreeMap (minified): a map kept in insertion order.
package ja;

public class k_2<K, V> extends java.util.LinkedHashMap<K, V> {}
