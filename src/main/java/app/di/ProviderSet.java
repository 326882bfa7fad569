/*
 * Turns a collection of providers into a set of their values on the first get. After that it drops
 * the providers and returns a read-only view of the same set on every later call.
 */
package app.di;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderSet<T> implements u9.b_2 {
    public volatile Set<u9.b_2<T>> pendingProviders = null;
    public volatile Set<T> resolvedSet = null;

    public ProviderSet(Collection<u9.b_2<T>> collection) {
        // Copying into a set merges duplicate providers, and a ConcurrentHashMap-backed set
        // rejects null providers with NullPointerException.
        this.pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap());
        this.pendingProviders.addAll(collection);
    }

    @Override // u9.b_2
    public final Object get() {
        // Double-checked locking on the volatile field, so each provider is called only once
        // across threads.
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    // Filled before it is published, so no other thread sees it part-filled.
                    Set<T> resolved = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator<u9.b_2<T>> it = this.pendingProviders.iterator();
                        while (it.hasNext()) {
                            // A null value throws NullPointerException in this map-backed set;
                            // resolvedSet then stays null and the next get tries again.
                            resolved.add(it.next().get());
                        }
                        this.resolvedSet = resolved;
                        this.pendingProviders = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
