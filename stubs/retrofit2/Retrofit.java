// Stands in for retrofit2.Retrofit with the 5-argument constructor ApiClient calls.
package retrofit2;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import httpclient.HttpUrl;
import httpclient.OkHttpClient;

public final class Retrofit {
    public final OkHttpClient callFactory;
    public final HttpUrl baseUrl;
    public final List<Converter.Factory> converterFactories;
    public final List<CallAdapter.Factory> callAdapterFactories;
    public boolean validateEagerly;
    final Map<Method, ServiceMethod> serviceMethodCache = new ConcurrentHashMap<>();

    /**
     * The callback executor is ignored here; Retrofit keeps it as callbackExecutor().
     */
    public Retrofit(OkHttpClient callFactory, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
                    List<CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }

    public ServiceMethod loadServiceMethod(Method method) {
        return serviceMethodCache.computeIfAbsent(method, m -> new ServiceMethod(this, m));
    }
}
