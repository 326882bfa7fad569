// Stand-in for Play services TaskExecutors under the app.tasks name: MAIN is MAIN_THREAD.
package app.tasks;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
  public static final Executor MAIN = d6.k_2.a;
}
