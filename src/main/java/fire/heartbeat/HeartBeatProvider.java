/*
 * Lazily supplies the process-wide HeartBeatStorage. Locking on the class keeps two concurrent
 * get() calls from each creating an instance.
 */
package fire.heartbeat;

import android.content.Context;

public final class HeartBeatProvider implements u9.b_2 {
    public final Context context;

    @Override
    public final Object get() {
        Context context = this.context;
        HeartBeatStorage storage;
        // lazily creates the shared storage instance
        synchronized (HeartBeatStorage.class) {
            if (HeartBeatStorage.instance == null) {
                // Only the Context of the first provider to reach this point is used; later
                // providers receive the existing instance.
                HeartBeatStorage.instance = new HeartBeatStorage(context);
            }
            storage = HeartBeatStorage.instance;
        }
        return storage;
    }

    public HeartBeatProvider(Context context) {
        this.context = context;
    }
}
