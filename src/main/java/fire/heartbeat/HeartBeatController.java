/*
 * Reports whether a heart beat is the first today, both for a caller-supplied key and for the
 * shared "fire-global" key. Both checks use the same timestamp. Storage is reached through a lazy
 * provider that wraps a HeartBeatProvider, which hands out the process-wide HeartBeatStorage.
 */
package fire.heartbeat;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.di.LazyProvider;
import app.inject.InstanceProvider;

public final class HeartBeatController implements HeartBeatInfo {
    public InstanceProvider<HeartBeatStorage> heartBeatStorage;
    public static final RejectionHandler discardPolicy = new RejectionHandler();

    @Override
    public final int getHeartBeatCode(String str) {
        // Using one timestamp for both records keeps the two day checks consistent. For example, a
        // first call today with key "a" gives 4; a first call today with key "b" then gives 2,
        // because the global key is already recorded.
        long currentTimeMillis = System.currentTimeMillis();
        boolean recordHeartBeat = heartBeatStorage.get().recordHeartBeat(str, currentTimeMillis);
        HeartBeatStorage storage = this.heartBeatStorage.get();
        boolean recordGlobal;
        synchronized (storage) {
            recordGlobal = storage.recordHeartBeat("fire-global", currentTimeMillis);
        }
        // 4: both recorded, 3: only global, 2: only the given key, 1: none
        if (recordHeartBeat && recordGlobal) {
            return 4;
        }
        if (recordGlobal) {
            return 3;
        }
        return recordHeartBeat ? 2 : 1;
    }

    public HeartBeatController(Context context) {
        this.heartBeatStorage = new LazyProvider(new HeartBeatProvider(context));
        new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), discardPolicy);
    }
}
