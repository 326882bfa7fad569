// Stands in for retrofit2.Callback under its minified name: c is onResponse (also for an HTTP error,
// with a null body), d is onFailure (no answer, or a body that could not be read).
package wc;

public interface d_2<T> {
    void c(b_2<T> call, a0_2<T> response);

    void d(b_2<T> call, Throwable t);
}
