/*
 * Exception subclass that only passes its message to l52.
 */
package app.di;

import ads.internal.l52;

public final class ProviderException extends l52 {
    public ProviderException(String str) {
        super(str);
    }
}
