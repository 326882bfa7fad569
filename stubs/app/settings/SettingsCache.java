// Stand-in for Play services' Gservices cache: values read from the Gservices provider, dropped when
// the provider tells of a change (invalidated), with the version they were read under.
package app.settings;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsCache {
  public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
  public static final AtomicBoolean invalidated = new AtomicBoolean();
  public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
  public static final HashMap<String, Integer> intCache = new HashMap<>();
  public static final HashMap<String, Long> longCache = new HashMap<>();
  public static final HashMap<String, Float> floatCache = new HashMap<>();
  public static HashMap<String, String> values;
  public static Object version;
}
