// Stand-in for Mobile Ads' internal ad storage.
package ads.internal;

public interface AdStorage {}
