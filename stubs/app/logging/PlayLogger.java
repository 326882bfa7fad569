// Stand-in for Play Core's logger: formats and writes to the Android log under its tag.
package app.logging;

import android.util.Log;

public class PlayLogger {
  private final String tag;

  public PlayLogger(String tag) {
    this.tag = tag;
  }

  public void info(String format, Object... args) {
    Log.i(tag, String.format(format, args));
  }

  public void error(String format, Object... args) {
    Log.e(tag, String.format(format, args));
  }
}
