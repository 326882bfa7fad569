/*
 * Callback that is resumed with a single result object and carries the CoroutineContext it belongs
 * to.
 */
package coroutine;

public interface Continuation<T> {
    void resumeWith(Object result);
    CoroutineContext getContext();
}
