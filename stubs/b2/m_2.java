// Stand-in for WorkManager's PeriodicWorkRequest, minified name; a_2 its Builder (the interval is
// taken and ignored: the work runs once when enqueued).
package b2;

import androidx.work.ListenableWorker;
import java.util.concurrent.TimeUnit;

public class m_2 extends androidx.work.WorkRequest {
  m_2(Spec spec) {
    super(spec);
  }

  public static class a_2 extends Builder<a_2, m_2> {
    public a_2(Class<? extends ListenableWorker> worker, long interval, TimeUnit unit) {
      super(worker);
    }

    @Override
    public m_2 build() {
      return new m_2(b);
    }
  }
}
