/*
 * Keeps handlers keyed by event class, each paired with the executor it should run on. a registers
 * a handler with the constructor's executor, and b registers one with an explicit executor.
 */
package app.di;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements n9.d_2, n9.c_2 {
    public final Executor executor;
    public final HashMap<Class<?>, ConcurrentHashMap<n9.b_2, Executor>> listenersByType = new HashMap<>();
    public ArrayDeque queue = new ArrayDeque<>();

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void a(ca.m_2 handler) {
        b(this.executor, handler);
    }

    @Override
    public final synchronized void b(Executor executor, n9.b_2 handler) {
        // A null executor throws NullPointerException here, before anything is stored.
        executor.getClass();
        // Every handler is filed under f8.a_2.class, and registering the same handler again
        // replaces its executor.
        if (!this.listenersByType.containsKey(f8.a_2.class)) {
            this.listenersByType.put(f8.a_2.class, new ConcurrentHashMap<>());
        }
        this.listenersByType.get(f8.a_2.class).put(handler, executor);
    }
}
