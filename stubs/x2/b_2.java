// Stand-in for FirebaseUI's Preconditions: a checkNotNull.
package x2;

public class b_2 {
  public static <T> T a(T reference, String message) {
    if (reference == null) throw new NullPointerException(message);
    return reference;
  }
}
