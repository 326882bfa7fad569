// Stand-in for Mobile Ads' logger (minified): i writes an info line.
package f4;

public final class i1_2 {
  public static void i(String message) {
    android.util.Log.i("Ads", message);
  }
}
