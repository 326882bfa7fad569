// Stand-in for a Mobile Ads audit operation (minified).
package ads.internal;

public interface ol {}
