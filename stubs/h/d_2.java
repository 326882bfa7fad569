// Stand-in for an R8 string helper (minified): a concatenates.
package h;

public final class d_2 {
  public static String a(String a, String b) {
    return a + b;
  }
}
