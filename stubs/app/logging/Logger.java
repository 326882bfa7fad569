// Stand-in for WorkManager's Logger: writes to the Android log.
package app.logging;

import android.util.Log;

public class Logger {
  private static final Logger INSTANCE = new Logger();

  public static Logger get() {
    return INSTANCE;
  }

  public void debug(String tag, String message) {
    Log.d(tag, message);
  }
}
