// Stand-in for a Mobile Ads handler of an update entry's JSON (minified).
package ads.internal;

public interface of0 {
  void c(org.json.JSONObject json);
}
