// Stand-in for a Mobile Ads component (minified).
package ads.internal;

public interface sc_2 {}
