// Stands in for retrofit2.Platform: the app runs on Android, where callbacks go to the main looper.
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Platform {
    public static final Platform INSTANCE = new Platform();
    public final boolean isAndroid = true;

    public Executor defaultCallbackExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
