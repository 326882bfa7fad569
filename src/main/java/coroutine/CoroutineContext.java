/*
 * Keyed collection of context elements: fold walks the elements, get looks one up by key, and
 * minusKey returns a context without that key. An Element is a context whose only entry is itself.
 */
package coroutine;

import functions.Function2;
import jvm.Intrinsics;

public interface CoroutineContext {
    <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    public interface Key<E extends Element>{

    }

    public interface Element extends CoroutineContext{

        @Override
         <E extends Element> E get(Key<E> key);

        Key<?> getKey();

        final class ElementDefaults {
            /**
             * Both helpers match by key equality through Intrinsics.areEqual. get yields the
             * element or null; minusKey yields EmptyContext on a match and the element itself
             * otherwise.
             */
            public static <E extends Element> E getPolymorphicElement(Element element, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? (E)element : null;
            }

            public static CoroutineContext minusPolymorphicKey(Element element, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? (CoroutineContext) EmptyContext.INSTANCE : element;
            }
        }
    }
}
