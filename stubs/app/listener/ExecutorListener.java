// Stand-in for a Firebase listener that hands each event to its callback on its executor.
package app.listener;

import java.util.concurrent.ExecutorService;

public class ExecutorListener {
  public final ExecutorService executor;
  public final Object callback;

  public ExecutorListener(ExecutorService executor, Object callback) {
    this.executor = executor;
    this.callback = callback;
  }
}
