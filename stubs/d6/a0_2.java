// Stand-in for Play services Tasks' main-thread executor: posts to the main looper.
package d6;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class a0_2 implements Executor {
  private final Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public void execute(Runnable r) {
    handler.post(r);
  }
}
