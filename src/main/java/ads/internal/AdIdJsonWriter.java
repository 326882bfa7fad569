/*
 * Adds a non-empty ad ID under key "adsid" in the "pii" object that JsonHelper supplies; writeTo
 * casts its argument to JSONObject.
 */
package ads.internal;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import util.AdLogger;
import util.JsonHelper;

public final class AdIdJsonWriter implements JsonPayloadWriter {

  public final String adId;

  public AdIdJsonWriter(String adId) {
    this.adId = adId;
  }

  @Override
  public void writeTo(Object jsonObject) {
    JSONObject object = (JSONObject) jsonObject;
    try {
      // TextUtils.isEmpty treats null and "" alike, so either leaves the payload unchanged.
      if (!TextUtils.isEmpty(adId)) {
        JsonHelper.getOrCreateObject("pii", object).put("adsid", adId);
      }
    } catch (JSONException e) {
      AdLogger.error("Failed putting trustless token.", e);
    }
  }
}
