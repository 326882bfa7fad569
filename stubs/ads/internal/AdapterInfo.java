// Stand-in for Mobile Ads' mediation adapter status.
package ads.internal;

public interface AdapterInfo {}
