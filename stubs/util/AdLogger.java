// Stand-in for Mobile Ads' internal client logger.
package util;

import android.util.Log;

public final class AdLogger {
  public static void error(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
