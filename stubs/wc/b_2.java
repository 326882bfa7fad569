// Stands in for retrofit2.Call under its minified name: u0 (enqueue) sends in the background and
// answers the callback, k (execute) sends at once. rest.Call and retrofit2.Call are this type.
package wc;

import java.io.IOException;

import retrofit2.Response;

public interface b_2<T> {
    void u0(d_2<T> callback);

    Response<T> k() throws IOException;

    default void enqueue(d_2<T> callback) {
        u0(callback);
    }

    default Response<T> execute() throws IOException {
        return k();
    }
}
