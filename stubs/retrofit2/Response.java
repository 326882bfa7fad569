// Stands in for retrofit2.Response, by the name the workers use; it is wc.a0_2.
package retrofit2;

public class Response<T> extends wc.a0_2<T> {
    public Response(okhttp3.Response raw, T body) {
        super(raw, body);
    }

    public T body() {
        return b;
    }

    public okhttp3.Response raw() {
        return raw;
    }
}
