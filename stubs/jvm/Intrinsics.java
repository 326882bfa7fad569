// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (also yb.d_2).
package jvm;

public class Intrinsics {
  public static void checkNotNullParameter(Object value, String name) {
    // Unlike Kotlin's version, this message leaves out the calling method's name.
    if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
  }

  public static boolean areEqual(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }
}
