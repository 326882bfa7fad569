/*
 * Provider whose delegate starts out as UNSET until it is replaced. get forwards to the current
 * delegate. subscribe hands a listener the delegate at once, or, while it is still UNSET, chains
 * the listener onto waiters under the lock.
 */
package app.di;

import androidx.fragment.app.NoOpCallback;

import login.ChainedHandler;

public final class DeferredProvider<T> implements u9.b_2<T>, u9.a_2<T> {
    public static final NoOpCallback noOpCallbacks = new NoOpCallback(0);
    public static final NullProvider UNSET = new NullProvider();
    public u9.a_2.a_3<T> waiters;
    public volatile u9.b_2<T> delegate;

    public DeferredProvider(NoOpCallback handler, u9.b_2 provider) {
        this.waiters = handler;
        this.delegate = provider;
    }

    public final void subscribe(u9.a_2.a_3<T> listener) {
        u9.b_2<T> current = this.delegate;
        NullProvider unset = UNSET;
        // The fast path reads the volatile field without locking, and the check is repeated inside
        // synchronized because the delegate can change in between.
        if (current != unset) {
            listener.e(current);
            return;
        }
        u9.b_2 resolved = null;
        u9.b_2<T> delegate;
        synchronized (this) {
            delegate = this.delegate;
            if (delegate != unset) {
                resolved = delegate;
            } else {
                this.waiters = new ChainedHandler(3, this.waiters, listener);
            }
        }
        if (resolved != null) {
            listener.e(delegate);
        }
    }

    @Override // u9.b_2
    public final T get() {
        // While the delegate is UNSET, this returns the null that NullProvider gives.
        return this.delegate.get();
    }
}
