// Stands in for okhttp3.OkHttpClient under a renamed package; it is OkHttp's client. All instances
// share one connection pool and dispatcher. Host alias setting: a request to a host H goes to the
// scheme, host and port of system property httpclient.alias.H when that is set (for example
// -Dhttpclient.alias.jobs.example=http://127.0.0.1:8080/).
package httpclient;

import okhttp3.Request;

public class OkHttpClient extends okhttp3.OkHttpClient {
    static final okhttp3.OkHttpClient SHARED = new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String alias = System.getProperty("httpclient.alias." + request.url().host());
        if (alias == null) return chain.proceed(request);
        okhttp3.HttpUrl to = okhttp3.HttpUrl.get(alias);
        return chain.proceed(request.newBuilder().url(request.url().newBuilder()
                .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
    }).build();

    public OkHttpClient() {
        super(SHARED.newBuilder());
    }
}
