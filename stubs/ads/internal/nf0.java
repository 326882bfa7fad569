// Stand-in for a Mobile Ads handler of an update entry's values (minified).
package ads.internal;

public interface nf0 {
  void a(java.util.Map<String, String> values);
}
