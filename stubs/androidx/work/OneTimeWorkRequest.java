// Stand-in for WorkManager's OneTimeWorkRequest (also b2.k_2).
package androidx.work;

public class OneTimeWorkRequest extends WorkRequest {
  protected OneTimeWorkRequest(Spec spec) {
    super(spec);
  }

  public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
    public Builder(Class<? extends ListenableWorker> worker) {
      super(worker);
    }

    @Override
    public OneTimeWorkRequest build() {
      // Every build shares one spec, unlike WorkManager, which copies it per build.
      return new OneTimeWorkRequest(b);
    }
  }
}
