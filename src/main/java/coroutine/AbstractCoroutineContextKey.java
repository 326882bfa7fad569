/*
 * Key for an element subtype E that sits below a base key B. It records the topmost base key of
 * the chain and a cast function that recovers E from a general element.
 */
package coroutine;

import functions.Function1;
import jvm.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements  CoroutineContext.Key<E>{
    public final Function1<CoroutineContext.Element, E> safeCastFn;

    public final CoroutineContext.Key<?> topKey;

    public AbstractCoroutineContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.safeCastFn = (Function1<CoroutineContext.Element, E>) safeCast;
        // Chained keys collapse to the root: a key built on another key of this class takes over
        // that key's topKey rather than pointing at the intermediate key.
        if (baseKey instanceof AbstractCoroutineContextKey) {
            topKey = ((AbstractCoroutineContextKey<?, ?>) baseKey).topKey;
        } else {
            topKey = baseKey;
        }
    }

    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return safeCastFn.invoke(element);
    }
}
