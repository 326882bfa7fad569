// Stand-in for WorkManager's WorkRequest: b is its spec (worker class and input data e). Builders
// take constraints and an initial delay and ignore them. Minified builder names: d setConstraints,
// a build.
package androidx.work;

import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
  public final Spec b;

  protected WorkRequest(Spec spec) {
    b = spec;
  }

  public static final class Spec {
    public final Class<? extends ListenableWorker> worker;
    public Data e = Data.EMPTY;

    Spec(Class<? extends ListenableWorker> worker) {
      this.worker = worker;
    }
  }

  @SuppressWarnings("unchecked")
  public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
    public final Spec b;

    protected Builder(Class<? extends ListenableWorker> worker) {
      b = new Spec(worker);
    }

    public final B setInputData(Data data) {
      b.e = data;
      return (B) this;
    }

    public final B setConstraints(Constraints constraints) {
      return (B) this;
    }

    public final B setInitialDelay(long delay, TimeUnit unit) {
      return (B) this;
    }

    public abstract W build();

    public final B d(Constraints constraints) {
      return setConstraints(constraints);
    }

    public final W a() {
      return build();
    }
  }
}
