// Stands in for retrofit2.Response under its minified name: b is the converted body, null unless the
// HTTP status was a success.
package wc;

public class a0_2<T> {
    public final okhttp3.Response raw;
    public final T b;

    public a0_2(okhttp3.Response raw, T body) {
        this.raw = raw;
        this.b = body;
    }
}
