/*
 * Base for state markers that are also unary callbacks; subclasses implement handle, which
 * receives a Throwable.
 */
package jobs;

import functions.UnaryCallback;

public abstract class ThrowableHandler implements StateMarker, UnaryCallback {
    public abstract void handle(Throwable throwable);
    
}
