/*
 * Implements Future by forwarding every call to the delegate of this object viewed as a
 * DelegatingFuture.
 */
package ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Each method casts this to DelegatingFuture, so a subclass that is not one fails with
 * ClassCastException on its first call. cancel is not implemented here and is left to concrete
 * subclasses.
 */
public abstract class ForwardingFuture<V> implements Future<V> {
    public final String describe() {
        return ((DelegatingFuture) this).delegate.toString();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return (V) ((DelegatingFuture) this).delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return ((DelegatingFuture) this).delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return ((DelegatingFuture) this).delegate.isDone();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Timeouts and interruptions come straight from the delegate, unchanged.
        return (V) ((DelegatingFuture) this).delegate.get(timeout, unit);
    }

    @Override
    public final String toString() {
        // The text is the delegate's own toString, so logs show the wrapped future.
        return describe();
    }
}
