// Stand-in for Mobile Ads' internal ad event sink.
package ads.internal;

public interface AdEventSink {}
