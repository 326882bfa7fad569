// Stand-in for a Mobile Ads value bound in a module.
package ads.internal;

public interface BoundValue {}
