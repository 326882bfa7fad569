// Stand-in for ExoPlayer's Util.
package media;

public final class Util {
  public static boolean areEqual(Object a, Object b) {
    return java.util.Objects.equals(a, b);
  }
}
