// Stand-in for Mobile Ads' internal ad tracker.
package ads.internal;

public interface AdTracker {}
