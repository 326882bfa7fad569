// Stand-in for a Google Mobile Ads script-engine helper: toValue gives a statement as a value.
package loader;

public final class AdsLoader {
  @SuppressWarnings("unchecked")
  public static <T> T toValue(Object statement) {
    return (T) statement;
  }
}
