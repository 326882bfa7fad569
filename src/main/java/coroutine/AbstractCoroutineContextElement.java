/*
 * Base class for a context element that also acts as a context with one entry, itself. It stores
 * only its key. fold applies the operation once to this element, and get and minusKey work by
 * comparing keys. plus merges another context into this one through CombineContexts.
 */
package coroutine;

import functions.Function2;
import jvm.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    private final CoroutineContext.Key<?> key;

    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding the empty context returns this element unchanged. Otherwise each element of the
        // argument is folded on top of this one, so when keys clash the argument's element
        // replaces this one.
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext) context.fold(this, CombineContexts.INSTANCE);
    }

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public  <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementDefaults.getPolymorphicElement(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementDefaults.minusPolymorphicKey(this, key);
    }
}
