// Stand-in for a Mobile Ads binder listener (minified).
package ads.internal;

public interface wm {}
