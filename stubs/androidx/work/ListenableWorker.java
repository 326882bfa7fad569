// Stand-in for WorkManager's ListenableWorker with its Result (Success, Failure).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
  private final Context context;
  private final WorkerParameters params;

  public ListenableWorker(Context context, WorkerParameters params) {
    this.context = context;
    this.params = params;
  }

  public final Context getApplicationContext() {
    return context;
  }

  public final Data getInputData() {
    return params.input;
  }

  /**
   * Only Success and Failure exist here, unlike WorkManager, which also has Retry and gives output
   * through getOutputData.
   */
  public abstract static class Result {
    public final Data outputData;

    Result(Data outputData) {
      this.outputData = outputData;
    }

    public static Result success() {
      return new Success();
    }

    public static Result success(Data outputData) {
      return new Success(outputData);
    }

    public static Result failure() {
      return new Failure();
    }

    public static Result failure(Data outputData) {
      return new Failure(outputData);
    }

    public static final class Success extends Result {
      public Success() {
        super(Data.EMPTY);
      }

      public Success(Data outputData) {
        super(outputData);
      }
    }

    public static final class Failure extends Result {
      public Failure() {
        super(Data.EMPTY);
      }

      public Failure(Data outputData) {
        super(outputData);
      }
    }
  }
}
