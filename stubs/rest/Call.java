// Stands in for retrofit2.Call under a renamed package, the type ApiService returns; it is wc.b_2.
package rest;

public interface Call<T> extends retrofit2.Call<T> {
}
