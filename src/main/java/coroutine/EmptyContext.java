/*
 * Context with no elements, shared as the single INSTANCE. fold returns the initial value
 * untouched, get always returns null, and minusKey returns the same instance, which is why callers
 * can test for emptiness with ==.
 */
package coroutine;

import java.io.Serializable;

import functions.Function2;
import jvm.Intrinsics;

public final class EmptyContext implements CoroutineContext, Serializable {
    public final static EmptyContext INSTANCE;

    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (CoroutineContext)this;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }

    static {
        INSTANCE = new EmptyContext();
    }
}
