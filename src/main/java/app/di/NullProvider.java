/*
 * Provider whose get always returns null; DeferredProvider uses it as the UNSET marker.
 */
package app.di;

public final class NullProvider implements u9.b_2 {
    @Override // u9.b_2
    public final Object get() {
        return null;
    }
}
