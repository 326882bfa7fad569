// Stand-in for Mobile Ads' debug logging state (minified): c(context) whether it can be set (not here: ads are not served), c the flag, b its lock.
package ads.internal;

public final class y70 {
  public static final Object b = new Object();
  public static boolean c;

  public static boolean c(android.content.Context context) {
    return false;
  }
}
