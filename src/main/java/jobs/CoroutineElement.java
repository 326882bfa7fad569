/*
 * A coroutine context element that registers under the shared static KEY, so every instance uses
 * the same key and can be looked up by it.
 */
package jobs;

import coroutine.AbstractCoroutineContextElement;
import coroutine.CoroutineContext;

public final class CoroutineElement extends AbstractCoroutineContextElement {
    
    public static final CoroutineElement.Key KEY = new CoroutineElement.Key();
    
    public static final class Key implements CoroutineContext.Key<CoroutineElement> {
    }
    
    public CoroutineElement() {
        super(KEY);
    }
    
}
