// Stands in for Retrofit's CompletableFutureCallAdapterFactory: it adapts only CompletableFuture
// returns, which ApiService does not declare, so Calls go on to the executor one.
package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
