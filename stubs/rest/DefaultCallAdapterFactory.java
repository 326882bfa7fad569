// Stands in for Retrofit's CompletableFutureCallAdapterFactory (by the name the app uses): it adapts
// only CompletableFuture returns, which ApiService does not declare, so Calls go on to the executor one.
package rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    public static final DefaultCallAdapterFactory INSTANCE = new DefaultCallAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
