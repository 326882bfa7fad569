// Stands in for retrofit2.Call, by the name the workers use; it is wc.b_2.
package retrofit2;

public interface Call<T> extends wc.b_2<T> {
}
