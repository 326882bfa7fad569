// Stand-in for a Mobile Ads overlay callback (minified): A0 is called when the ad's web view has loaded.
package ads.internal;

public interface rb0 {
  void A0();
}
