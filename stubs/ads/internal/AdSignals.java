// Stand-in for Mobile Ads' internal request signals.
package ads.internal;

public interface AdSignals {}
