// Stand-in for Mobile Ads' internal ad request configuration.
package ads.internal;

public interface AdRequestConfig {}
