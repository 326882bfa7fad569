// Stand-in for the measurement script runtime's precondition helper.
package common;

public final class Utils {
  public static <T> T check(T value) {
    if (value == null) throw new NullPointerException();
    return value;
  }
}
