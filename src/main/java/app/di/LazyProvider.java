/*
 * Wraps a provider so its value is fetched once, on the first get, and then served from a cache.
 */
package app.di;

public final class LazyProvider<T> implements u9.b_2<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile u9.b_2<T> provider;

    public LazyProvider(u9.b_2<T> provider) {
        this.provider = provider;
    }

    @Override
    public final T get() {
        T t = (T) this.instance;
        Object obj = UNINITIALIZED;
        // Double-checked locking: the recheck under the lock stops two threads from both calling
        // the provider. A null result is cached too, since null is not UNINITIALIZED.
        if (t == obj) {
            synchronized (this) {
                t = (T) this.instance;
                if (t == obj) {
                    t = (T) this.provider.get();
                    this.instance = t;
                    this.provider = null;
                }
            }
        }
        return t;
    }
}
