// Stand-in for Mobile Ads' internal ad policy.
package ads.internal;

public interface AdPolicy {}
