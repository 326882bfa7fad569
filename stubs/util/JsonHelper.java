// Stand-in for Mobile Ads' internal JSON helper.
package util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
  /** The object under key in parent, put there first if absent. */
  public static JSONObject getOrCreateObject(String key, JSONObject parent) throws JSONException {
    JSONObject child = parent.optJSONObject(key);
    if (child == null) parent.put(key, child = new JSONObject());
    return child;
  }
}
