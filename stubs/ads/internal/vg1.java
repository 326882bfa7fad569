// Stand-in for a Mobile Ads event (minified).
package ads.internal;

public interface vg1 {}
