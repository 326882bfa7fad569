// Stand-in for kotlinx.coroutines' handleCoroutineException: hands the failure to the thread's handler.
package errors;

public final class FailureHandlers {
  public static void handle(Object context, Throwable t) {
    Thread thread = Thread.currentThread();
    thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
  }
}
