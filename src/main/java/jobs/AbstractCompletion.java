/*
 * Base for a job that is also a continuation, so that resumeWith turns a coroutine result into a
 * job completion. A failed Result is first wrapped in a FailureState. tryComplete is then tried
 * against the current state until it stops returning RETRY: ALREADY_COMPLETING throws, WAITING
 * returns without finishing, and any other value is passed to onComplete. Subclasses can override
 * onComplete, which by default forwards to afterCompletion.
 */
package jobs;

import app.kotlin.Result;

import coroutine.Continuation;
import coroutine.CoroutineContext;

import errors.FailureHandlers;

import symbols.JobSymbols;

public abstract class AbstractCompletion<T> extends JobCore implements Continuation<T >{
    @Override
    public final String cancellationMessage() {
        String name = getClass().getSimpleName();
        String result = name + " was cancelled";
        return result;
    }
    
    @Override
    public final boolean isActive() {
        return super.isActive();
    }
    
    public void onComplete(Object state) {
        afterCompletion(state);
    }
    
    @Override
    public final CoroutineContext getContext() {
        return null;
    }
    
    @Override
    public final void handleCompletionFailure(CompletionFailure cause) {
        FailureHandlers.handle(null, cause);
    }
    
    @Override
    public final void onStateCompleted(Object state) {
    }
    
    @Override
    public final void resumeWith(Object result) {
        Throwable exception = Result.exceptionOrNull(result);
        if (exception != null) {
            // The false flag is passed to FailureState with the exception, so later code sees the
            // failure cause rather than the raw Result.
            result = new FailureState(exception, false);
        }
        Object object;
        do {
            // getState is read again on every pass, so a retry works on the newest state rather
            // than on a stale one.
            object = tryComplete(getState(), result);
            if (object == JobSymbols.ALREADY_COMPLETING) {
                String message = "Job " + this + " is already complete or completing, but is being completed with " + result;
                Throwable cause;
                if (result instanceof FailureState) {
                    cause = ((FailureState)result).cause;
                } else {
                    cause = null;
                }
                // When the rejected result is a failure, its cause is attached to the exception so
                // that it is not lost.
                throw new IllegalStateException(message, cause);
            }
        } while (object == JobSymbols.RETRY);
        if (object == JobSymbols.WAITING) {
            return;
        }
        onComplete(object);
    }
    
    @Override
    public final String describe() {
        return super.describe();
    }
    
}
