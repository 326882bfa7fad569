// Stand-in for an entry of a Mobile Ads update (minified): a its key, b its JSON.
package ads.internal;

public class se1 {
  public final String a;
  public final org.json.JSONObject b;

  public se1(String key, org.json.JSONObject json) {
    a = key;
    b = json;
  }
}
