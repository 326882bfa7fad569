// Stand-in for a Mobile Ads listener call (minified): onResponse runs it on a listener.
package ads.internal;

public interface sc0 {
  void onResponse(Object listener);
}
