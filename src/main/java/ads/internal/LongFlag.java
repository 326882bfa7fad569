/*
 * A long-valued flag that reads its value from JSON, a Bundle or SharedPreferences and writes it
 * back to preferences.
 */
package ads.internal;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends FlagBase {
  public LongFlag(String str, Long l) {
    super(1, str, l);
  }

  @Override
  public final Object readJson(JSONObject jSONObject) {
    // optLong returns the default when the key is absent or not a number.
    return Long.valueOf(jSONObject.optLong(this.key, ((Long) this.defaultValue).longValue()));
  }

  @Override
  public final Object readBundle(Bundle bundle) {
    String str = this.key;
    // The Bundle key is the fixed prefix followed by this flag's key, so key "x" becomes the
    // prefix plus "x".
    String concat = str.length() != 0 ? "com.google.android.gms.ads.flag.".concat(str) : new String("com.google.android.gms.ads.flag.");
    // containsKey is checked first because getLong would return 0 for a missing key instead of the
    // flag's default.
    return bundle.containsKey(concat) ? Long.valueOf(bundle.getLong(concat)) : (Long) this.defaultValue;
  }

  @Override
  public final Object readPreferences(SharedPreferences sharedPreferences) {
    return Long.valueOf(sharedPreferences.getLong(this.key, ((Long) this.defaultValue).longValue()));
  }

  @Override
  public final void writePreferences(SharedPreferences.Editor editor, Object obj) {
    Long l = (Long) obj;

    // Unboxing means a null value throws NullPointerException here.
    editor.putLong(this.key, l.longValue());
  }
}
