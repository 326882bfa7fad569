// Stand-in for Mobile Ads' string flag; create makes one.
package ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

/**
 * Every read falls back to defaultValue; only the bundle read prefixes the key.
 */
public class Flag<T> extends FlagBase {
  Flag(String key, T defaultValue) {
    super(1, key, defaultValue);
  }

  public static Flag<String> create(String key, String defaultValue) {
    return new Flag<>(key, defaultValue);
  }

  public Object readJson(JSONObject json) {
    return json.optString(key, (String) defaultValue);
  }

  public Object readBundle(Bundle bundle) {
    return bundle.getString("com.google.android.gms.ads.flag." + key, (String) defaultValue);
  }

  public Object readPreferences(SharedPreferences preferences) {
    return preferences.getString(key, (String) defaultValue);
  }

  public void writePreferences(SharedPreferences.Editor editor, Object value) {
    editor.putString(key, (String) value);
  }
}
