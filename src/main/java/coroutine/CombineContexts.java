/*
 * Fold step used by plus that adds one element to an accumulated context. Any entry with the same
 * key is removed first. A ContinuationInterceptor found among the remaining entries is pulled out
 * and wrapped around the result, so it ends up as the outermost element.
 */
package coroutine;

import functions.Function2;
import jvm.Intrinsics;
import jvm.Lambda;

public final class CombineContexts extends Lambda implements Function2 {
    public static final CombineContexts INSTANCE = new CombineContexts();

    @Override
    public final Object invoke(Object base, Object e) {
        CoroutineContext acc = (CoroutineContext)base;
        CoroutineContext.Element element = (CoroutineContext.Element)e;
        CoroutineContext result = (CoroutineContext)element;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(result, "element");
        CoroutineContext left = acc.minusKey(element.getKey());
        // When the only entry in acc was the one with the same key, the new element alone is the
        // result.
        if (left == ((CoroutineContext)EmptyContext.INSTANCE)) {
            return (CoroutineContext)result;
        } else {
            ContinuationInterceptor interceptor = left.get(ContinuationInterceptor.InterceptorKey.KEY);
            if (interceptor == null) {
                result = (CoroutineContext)(new CombinedContext(element, left));
            } else {
                left = left.minusKey(ContinuationInterceptor.InterceptorKey.KEY);
                // If the interceptor was the only other entry, the result pairs just the
                // interceptor and the new element.
                if (left == ((CoroutineContext)EmptyContext.INSTANCE)) {
                    result = (CoroutineContext)(new CombinedContext(interceptor, element));
                } else {
                    result = (CoroutineContext)(new CombinedContext(interceptor, new CombinedContext(element, left)));
                }
            }
            return result;
        }
    }


}
