/*
 * Runs the app's startup initializers, each at most once and in dependency order.
 * discoverAndInitialize takes the metadata entries whose value equals the startup marker string
 * and keeps the keys that name Initializer classes. initializeComponent builds each initializer,
 * initializes its dependencies recursively first, and caches every created object, so a component
 * shared by several others is created only once. getInstance supplies one instance per process.
 */
package startup;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.zenrovik.android.addiszena.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tracing.Tracing;
import tracing.TracingApi18;

public final class AppInitializer {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile AppInitializer sInstance;

    public static final Object LOCK = new Object();

    public final Context mContext;
    public final HashSet<Class<?>> mDiscovered;

    /**
     * Created object for each initializer class; it is also the check that stops a component being
     * created twice.
     */
    public final HashMap<Class<?>, Object> mInitialized;

    /**
     * Returns the cached object when there is one. Otherwise it instantiates the class through its
     * no-argument constructor, initializes dependencies not yet created, calls create with the
     * application context and caches the result.
     */
    public final Object initializeComponent(Class<?> component, HashSet<Class<?>> initializing) {
        boolean tracingEnabled = Tracing.isEnabled();
        Object result;
        try {
            if (tracingEnabled) {
                String section = component.getSimpleName();
                if (Build.VERSION.SDK_INT >= 18) {
                    TracingApi18.beginSection(section);
                }
            }
            // initializing holds the classes on the current dependency chain, so meeting one again
            // means a cycle. Example: if A depends on B and B depends on A, initializing B finds A
            // still in the set and throws.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> clazz1 : (List<Class<?>>) dependencies) {
                            if (!mInitialized.containsKey(clazz1)) {
                                initializeComponent(clazz1, initializing);
                            }
                        }
                    }
                    result = initializer.create(mContext);
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure from construction, dependencies or create is wrapped, so a cycle
                    // found deeper in the chain surfaces as an IllegalStateException inside a
                    // StartupException.
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
        } finally {
            Tracing.endSection();
        }
        return result;
    }

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton never holds the caller's own
        // context.
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        String startup = mContext.getString(R.string.androidx_startup);
        // Null metadata leaves everything uninitialized.
        if (metadata != null) {
            try{
                HashSet<Class<?>> initializing = new HashSet<>();
                // Discover all the Initializer classes for further processing.
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }
                // All components share one initializing set, which is empty again after each
                // component succeeds.
                for (Class<?> component : mDiscovered) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e){
                throw new StartupException(e);
            }
        }
    }
}
