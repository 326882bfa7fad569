// Stand-in for a Mobile Ads client.
package ads.internal;

public interface Client {}
