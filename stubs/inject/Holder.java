// Stand-in for Mobile Ads' Dagger instance holder, a factory too.
package inject;

public interface Holder extends Supplier {}
