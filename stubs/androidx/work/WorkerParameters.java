// Stand-in for WorkManager's WorkerParameters: the input data handed to a worker.
package androidx.work;

public final class WorkerParameters {
  final Data input;

  public WorkerParameters(Data input) {
    this.input = input;
  }
}
