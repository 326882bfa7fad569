/*
 * Builds a Retrofit instance for the base URL in App.apiUrl and exposes the generated ApiService
 * proxy through the service field. The constructor checks the base URL, sets up a Gson converter,
 * an OkHttp call factory and the platform's call adapters, and assembles Retrofit. It then rejects
 * ApiService if it is not an interface or if it, or any interface it extends, has type parameters,
 * and only then creates the proxy. Static helpers read the version name, the user id and the
 * stored device id.
 */
package api;

import com.zenrovik.android.addiszena.App;

import app.feed.AppComponent;

import com.google.gson.FieldNamingPolicy;
import json.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;

import com.google.gson.internal.Excluder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.Executor;

import httpclient.HttpUrl;
import httpclient.OkHttpClient;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.Converter;
import retrofit2.ExecutorCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.ServiceHandler;

import gson.GsonConverterFactory;

public final class ApiClient {

    /**
     * Assigned once by the constructor; every call on it goes to the ServiceHandler built around
     * the Retrofit configured here.
     */
    public ApiService service;

    public ApiClient() {

        final Platform platform = Platform.INSTANCE;

        List<Converter.Factory> converterFactories = new ArrayList<>();
        // Stays empty here; it is copied in ahead of the platform factories, so anything added to
        // it would be tried first.
        List<CallAdapter.Factory> userAdapterFactories = new ArrayList<>();

        String baseUrl = App.apiUrl;
        if (baseUrl == null) throw new NullPointerException("baseUrl == null");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse(null, baseUrl);
        HttpUrl httpUrl = urlBuilder.build();

        List<String> pathSegments = httpUrl.pathSegments;
        // The last path segment is empty only when the URL ends in a slash: a base ending in /v1/
        // gives the segments v1 and an empty one, while a base ending in /v1 gives only v1 and
        // throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        // NOTE: Configure GSON engine
        Gson gson = new Gson(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, Collections.emptyMap(), true, true,
                LongSerializationPolicy.DEFAULT, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), ToNumberPolicy.DOUBLE, ToNumberPolicy.LAZILY_PARSED_NUMBER,
                Collections.emptyList());
        // This is the only extra converter; getConverterFactories places it after
        // BuiltInConverters and, on Android, before the Optional converter.
        converterFactories.add(new GsonConverterFactory(gson));

        // OKHTTP
        OkHttpClient callFactory = (new OkHttpClient());
        // The same executor goes both to the executor adapter factory and to Retrofit itself.
        Executor callbackExecutor = platform.defaultCallbackExecutor();

        List<CallAdapter.Factory> adapterFactories = new ArrayList<>();
        adapterFactories.addAll(userAdapterFactories);

        // Adapter factories are tried in list order; on Android the CompletableFuture one is
        // consulted before the executor one, which hands every Call's callbacks to the main thread.
        adapterFactories.addAll(platform.isAndroid
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, new ExecutorCallAdapterFactory(callbackExecutor)})
                : Collections.singletonList(new ExecutorCallAdapterFactory(callbackExecutor))
        );

        // Assemble Retrofit
        Retrofit retrofit = new Retrofit(callFactory, httpUrl
              , Collections.unmodifiableList(getConverterFactories(platform, converterFactories))
              , Collections.unmodifiableList(adapterFactories), callbackExecutor);

        // Validate the service interface
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // A breadth-first walk over ApiService and its super-interfaces: each interface taken from
        // the queue is checked for type parameters, and its own parents are queued. A generic
        // parent anywhere up the chain is rejected, with a message naming both types.
        Deque<Class<?>> check = new ArrayDeque<>(1);
        check.add(ApiService.class);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ")
                        .append(candidate.getName());
                if (candidate != ApiService.class) {
                    message.append(" which is an interface of ").append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // When eager validation is on, each declared method goes through loadServiceMethod now.
        // Static methods are skipped, and on Android default methods are skipped too.
        if (retrofit.validateEagerly) {
            Platform p = Platform.INSTANCE;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if ((!p.isAndroid || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }

        service = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, new ServiceHandler(retrofit));

    }

    /**
     * Lists the converters in lookup order: built-ins, then the given factories, then the Optional
     * factory on Android. With the single Gson factory, the capacity is 1 + 1 + 1 = 3 on Android
     * and 2 elsewhere.
     */
    private List<Converter.Factory> getConverterFactories(Platform platform, List<Converter.Factory> converterFactories) {
        List<Converter.Factory> factories = new ArrayList<>(1 + converterFactories.size() + (platform.isAndroid ? 1 : 0));

        // Add the built-in converter factory first.
        factories.add(new BuiltInConverters());
        factories.addAll(converterFactories);
        if (platform.isAndroid) {
            factories.add(OptionalConverterFactory.INSTANCE);
        }
        return factories;
    }

    /**
     * Any exception from versionName() is swallowed and returned as an empty string.
     */
    public static String getVersionName() {
        try {
            return AppComponent.versionName();
        }
        catch (Exception ignored) {
            return "";
        }
    }

    /** The signed-in user's id, "" when signed out; forum posts and actions carry it. */
    public static String getUid() {
        return AppComponent.getUserId();
    }

    /** The device id AddReward stores under gkaSerialID, "" until it has run. */
    public static String getGkaId() {
        return AppComponent.instance.prefs.prefs.getString("gkaSerialID", "");
    }

}
