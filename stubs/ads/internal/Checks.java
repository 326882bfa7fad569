// Stand-in for Mobile Ads' Preconditions.
package ads.internal;

/**
 * Only checkPresent's exception carries a message.
 */
public final class Checks {
  public static <T> T checkPresent(T value) {
    if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  public static void checkState(boolean ok) {
    if (!ok) throw new IllegalStateException();
  }

  public static void checkArgument(boolean ok) {
    if (!ok) throw new IllegalArgumentException();
  }
}
