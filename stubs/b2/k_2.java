// Stand-in for WorkManager's OneTimeWorkRequest, minified name; a_2 its Builder.
package b2;

import androidx.work.ListenableWorker;

public class k_2 extends androidx.work.OneTimeWorkRequest {
  k_2(Spec spec) {
    super(spec);
  }

  public static class a_2 extends androidx.work.WorkRequest.Builder<a_2, k_2> {
    public a_2(Class<? extends ListenableWorker> worker) {
      super(worker);
    }

    @Override
    public k_2 build() {
      return new k_2(b);
    }
  }
}
