/*
 * Computes a value once, on first request, and caches it, using a sentinel to mark the unset
 * state. Once the value is set, reads of the volatile field skip the lock. While the sentinel is
 * present, a re-check under the lock lets only one of several first callers run the initializer.
 */
package app.kotlin;

import androidx.lifecycle.c0_2$a;

import app.feed.Uninitialized;

import java.io.Serializable;

public final class SynchronizedLazy<T> implements Serializable {

    public xb.a_2<? extends T> initializer;
    public volatile Object value;

    public final Object lock = this;

    public SynchronizedLazy(c0_2$a initializer) {
        this.initializer = (xb.a_2<? extends T>) initializer;
        this.value = Uninitialized.UNINITIALIZED;
    }

    public final T getValue() {
        Object _v1 = this.value;
        if (_v1 != Uninitialized.UNINITIALIZED) return (T) _v1;

        Object _v2;
        synchronized (lock) {
            _v2 = this.value;
            if (_v2 == Uninitialized.UNINITIALIZED) {
                xb.a_2<? extends T> i = initializer;
                yb.d_2.c(i);
                _v2 = i.a();
                value = _v2;
                // The initializer is no longer needed once the value is stored, because later
                // calls return before reaching this block.
                initializer = null;
            }
        }
        return (T) _v2;
    }

    @Override
    public final String toString() {
        return value != Uninitialized.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}
