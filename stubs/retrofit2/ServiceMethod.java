// Stands in for Retrofit's ServiceMethod and OkHttpCall: reads a service method's retrofit2.http annotations
// once, then builds each request, sends it with OkHttp and converts the answer.
package retrofit2;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import okhttp3.ResponseBody;

/**
 * Unlike Retrofit, only GET and POST are read, a second HTTP-method annotation overrides the first
 * instead of throwing, and a parameter with no annotation is ignored rather than rejected.
 */
@SuppressWarnings("unchecked")
public final class ServiceMethod {
    final Retrofit retrofit;
    String httpMethod, path;
    final Annotation[][] parameterAnnotations;
    final CallAdapter<Object, ?> callAdapter;
    final Converter<ResponseBody, ?> responseConverter;
    Converter<Object, ?> bodyConverter;

    ServiceMethod(Retrofit retrofit, Method method) {
        this.retrofit = retrofit;
        Annotation[] annotations = method.getAnnotations();
        for (Annotation a : annotations) {
            if (a instanceof GET get) {
                httpMethod = "GET";
                path = get.value();
            } else if (a instanceof POST post) {
                httpMethod = "POST";
                path = post.value();
            }
        }
        if (httpMethod == null) throw new IllegalArgumentException("No HTTP method on " + method);
        callAdapter = (CallAdapter<Object, ?>) first(retrofit.callAdapterFactories,
                f -> f.get(method.getGenericReturnType(), annotations, retrofit), method);
        responseConverter = first(retrofit.converterFactories,
                f -> f.responseBodyConverter(callAdapter.responseType(), annotations, retrofit), method);
        parameterAnnotations = method.getParameterAnnotations();
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Type type = method.getGenericParameterTypes()[i];
            for (Annotation a : parameterAnnotations[i])
                if (a instanceof Body)
                    bodyConverter = (Converter<Object, ?>) first(retrofit.converterFactories, f -> f.requestBodyConverter(type), method);
        }
    }

    static <F, T> T first(List<F> factories, Function<F, T> ask, Method method) {
        for (F factory : factories) {
            T found = ask.apply(factory);
            if (found != null) return found;
        }
        throw new IllegalArgumentException("No adapter or converter for " + method);
    }

    public Object invoke(Object[] args) {
        return callAdapter.adapt(new OkHttpCall<>(this, args));
    }

    okhttp3.Request request(Object[] args) throws IOException {
        String relative = path;
        Map<String, String> query = new LinkedHashMap<>();
        okhttp3.RequestBody body = null;
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : parameterAnnotations[i]) {
                if (a instanceof Path p) {
                    if (args[i] == null) throw new IllegalArgumentException("Path parameter " + p.value() + " is null");
                    relative = relative.replace("{" + p.value() + "}",
                            URLEncoder.encode(String.valueOf(args[i]), UTF_8).replace("+", "%20"));
                } else if (a instanceof Query q) {
                    if (args[i] != null) query.put(q.value(), String.valueOf(args[i]));
                } else if (a instanceof QueryMap) {
                    ((Map<?, ?>) args[i]).forEach((k, v) -> {
                        // A null value is skipped here; Retrofit throws when a QueryMap holds a
                        // null value.
                        if (v != null) query.put(String.valueOf(k), String.valueOf(v));
                    });
                } else if (a instanceof Body) {
                    body = (okhttp3.RequestBody) bodyConverter.convert(args[i]);
                }
            }
        }
        okhttp3.HttpUrl.Builder url = retrofit.baseUrl.url.resolve(relative).newBuilder();
        query.forEach(url::addQueryParameter);
        if (body == null && httpMethod.equals("POST")) body = okhttp3.RequestBody.create(new byte[0]);
        return new okhttp3.Request.Builder().url(url.build()).method(httpMethod, body).build();
    }

    /**
     * The same call can be enqueued or executed more than once here; Retrofit's call throws once
     * it has already run.
     */
    record OkHttpCall<T>(ServiceMethod method, Object[] args) implements Call<T> {
        @Override
        public void enqueue(Callback<T> callback) {
            okhttp3.Call call;
            try {
                call = method.retrofit.callFactory.newCall(method.request(args));
            } catch (Exception e) {
                callback.onFailure(this, e);
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call c, IOException e) {
                    callback.onFailure(OkHttpCall.this, e);
                }

                @Override
                public void onResponse(okhttp3.Call c, okhttp3.Response raw) {
                    Response<T> response;
                    try {
                        response = parse(raw);
                    } catch (Exception e) {
                        callback.onFailure(OkHttpCall.this, e);
                        return;
                    }
                    callback.onResponse(OkHttpCall.this, response);
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            return parse(method.retrofit.callFactory.newCall(method.request(args)).execute());
        }

        // an HTTP error or an empty (204, 205) answer gives a null body, as in Retrofit
        Response<T> parse(okhttp3.Response raw) throws IOException {
            try (okhttp3.ResponseBody body = raw.body()) {
                boolean content = raw.isSuccessful() && raw.code() != 204 && raw.code() != 205;
                // An error answer keeps no error body here, while Retrofit's Response holds it as
                // errorBody().
                return new Response<>(raw, content ? (T) method.responseConverter.convert(body) : null);
            }
        }
    }
}
