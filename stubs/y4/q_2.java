// Stand-in for Play services' Preconditions: e checkNotEmpty, f checkNotEmpty with a message,
// h checkNotNull, i checkNotNull with a message.
package y4;

public class q_2 {
  public static String e(String s) {
    return f("Given String is empty or null", s);
  }

  public static String f(String message, String s) {
    if (s == null || s.isEmpty()) throw new IllegalArgumentException(message);
    return s;
  }

  public static <T> T h(T reference) {
    if (reference == null) throw new NullPointerException("null reference");
    return reference;
  }

  public static <T> T i(T reference, String message) {
    if (reference == null) throw new NullPointerException(message);
    return reference;
  }
}
