// Stand-in for a Mobile Ads task (minified): zza runs it.
package ads.internal;

public interface vn0 {
  void zza();
}
