// Stand-in for a Mobile Ads event listener (minified): m(event, extra).
package ads.internal;

public interface zg1 {
  void m(vg1 event, Object extra);
}
