// Stand-in for WorkManager (also androidx.work.impl.WorkManagerImpl and c2.k_2, the one created).
// A request's worker is built with the request's input data and its doWork runs on the main looper:
// one-time work when enqueued, periodic work once when enqueued; unique work keeps the first
// request of a name (KEEP; uniqueNames: the names enqueued). One instance per application.
// Minified: C getInstance, z enqueueUniquePeriodicWork, i enqueue.
package androidx.work;

import android.content.Context;
import android.util.Log;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkManager {
  private static c2.k_2 instance;
  private final Context context;
  public final Set<String> uniqueNames = new HashSet<>();

  protected WorkManager(Context context) {
    this.context = context;
  }

  public static synchronized c2.k_2 getInstance(Context context) {
    // one per application: a test's new application gets a new one
    if (instance == null || ((WorkManager) instance).context != context.getApplicationContext()) instance = new c2.k_2(context.getApplicationContext());
    return instance;
  }

  public final void enqueue(WorkRequest request) {
    d6.k_2.a.execute(() -> run(request));
  }

  public final void enqueue(List<? extends WorkRequest> requests) {
    for (WorkRequest r : requests) enqueue(r);
  }

  private void run(WorkRequest request) {
    try {
      Worker worker = (Worker) request.b.worker.getConstructor(Context.class, WorkerParameters.class)
          .newInstance(context, new WorkerParameters(request.b.e));
      worker.doWork();
    } catch (Exception e) {
      Log.e("WorkManager", "Work " + request.b.worker.getName() + " failed", e);
    }
  }

  public static c2.k_2 C(Context context) {
    return getInstance(context);
  }

  public final synchronized void z(String name, WorkRequest request) {
    if (uniqueNames.add(name)) enqueue(request);
  }

  public final void i(WorkRequest request) {
    enqueue(request);
  }
}
