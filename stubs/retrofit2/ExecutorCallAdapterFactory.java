// Stands in for Retrofit's DefaultCallAdapterFactory(executor) (under the older name the app uses): a Call's
// callbacks run on the executor, the main thread on Android.
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Returns null for a raw Call return type, where Retrofit's factory throws, and ignores
 * SkipCallbackExecutor, which in Retrofit skips the executor.
 */
public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (!(returnType instanceof ParameterizedType type) || type.getRawType() != Call.class) return null;
        Type responseType = type.getActualTypeArguments()[0];
        return new CallAdapter<Object, Call<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                return new ExecutorCallbackCall<>(call, callbackExecutor);
            }
        };
    }

    record ExecutorCallbackCall<T>(Call<T> delegate, Executor executor) implements Call<T> {
        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(new ExecutorCallback<>(this, callback, executor));
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }
    }
}
