// Stand-in for Mobile Ads' internal ad settings.
package ads.internal;

public interface AdSettings {}
