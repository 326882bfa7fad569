/*
 * Context element that wraps a ContinuationImpl into a DispatchedContinuation and later releases
 * continuations. Its singleton InterceptorKey is the key CombineContexts looks up to keep the
 * interceptor outermost.
 */
package coroutine;

import continuations.ContinuationImpl;
import dispatch.DispatchedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {

    static int initStartIndex() {
        return 0;
    }

    int startIndex = initStartIndex();

    public DispatchedContinuation interceptContinuation(ContinuationImpl continuation);

    void releaseContinuation(Continuation<?> continuation);

    public final static class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        public final static InterceptorKey KEY = new InterceptorKey();
    }
}
