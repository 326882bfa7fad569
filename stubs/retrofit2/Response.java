// Stands in for retrofit2.Response: the body is the converted one, null unless the HTTP status was a
// success.
package retrofit2;

public class Response<T> {
    private final okhttp3.Response raw;
    private final T body;

    public Response(okhttp3.Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }

    public T body() {
        return body;
    }

    public okhttp3.Response raw() {
        return raw;
    }
}
