/*
 * Exposes shared scheduler singletons as static fields: DefaultScheduler.INSTANCE as defaultSource
 * and FallbackScheduler.INSTANCE as defaultHandler.
 */
package jobs;

import scheduling.DefaultScheduler;
import scheduling.FallbackScheduler;

public final class Defaults {
    
    public static final DefaultScheduler defaultSource = DefaultScheduler.INSTANCE;
    
    public static final FallbackScheduler defaultHandler;
    
    static {
        defaultHandler = FallbackScheduler.INSTANCE;
    }
}
