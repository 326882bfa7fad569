// Stand-in for Play services measurement's flag list (minified): a the flags registered.
package y5;

public final class n2_2 {
  public static final java.util.List<Object> a = new java.util.ArrayList<>();
}
