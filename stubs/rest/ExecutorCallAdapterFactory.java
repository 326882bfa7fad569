// Stands in for Retrofit's DefaultCallAdapterFactory(executor) (by the name the app uses): a Call's
// callbacks run on the executor, the main thread on Android.
package rest;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Response;
import wc.d_2;
import wc.h_2$a_2$a;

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
        public void u0(d_2<T> callback) {
            delegate.u0(new h_2$a_2$a<>(this, callback, executor));
        }

        @Override
        public Response<T> k() throws IOException {
            return delegate.k();
        }
    }
}
