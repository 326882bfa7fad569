// Stand-in for Kotlin's Intrinsics under its minified name: a areEqual, e checkNotNullParameter,
// c checkNotNull.
package yb;

public class d_2 extends jvm.Intrinsics {
  public static boolean a(Object x, Object y) {
    return areEqual(x, y);
  }

  public static void e(Object value, String name) {
    checkNotNullParameter(value, name);
  }

  public static void c(Object value) {
    java.util.Objects.requireNonNull(value);
  }
}
