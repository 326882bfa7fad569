// Stand-in for Tink's KeyFactory.
package ads.internal;

public interface KeyFactory {}
