// Stand-in for Mobile Ads' internal loaded ad.
package ads.internal;

public interface AdResult {}
