// Stand-in for androidx.lifecycle.Observer under its minified name: h = onChanged.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {
    void h(T value);

    @Override
    default void onChanged(T value) {
        h(value);
    }
}
