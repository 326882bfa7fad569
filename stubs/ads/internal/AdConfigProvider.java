// Stand-in for Mobile Ads' internal ad configuration provider.
package ads.internal;

public interface AdConfigProvider {}
