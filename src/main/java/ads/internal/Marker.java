/*
 * A marker interface with no methods, used only as a type tag.
 */
package ads.internal;

public interface Marker {}
