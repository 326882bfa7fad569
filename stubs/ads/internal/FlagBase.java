// Stand-in for Mobile Ads' flag: a key and default, read from JSON, a bundle or preferences.
package ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;
import org.json.JSONObject;

public abstract class FlagBase {
  public final int source;
  public final String key;
  public final Object defaultValue;

  public FlagBase(int source, String key, Object defaultValue) {
    this.source = source;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public abstract Object readJson(JSONObject json);

  public abstract Object readBundle(Bundle bundle);

  public abstract Object readPreferences(SharedPreferences preferences);

  public abstract void writePreferences(SharedPreferences.Editor editor, Object value);
}
