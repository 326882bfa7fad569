// Stand-in for Play Core's AppUpdateManager. c() getAppUpdateInfo reports updateInfo, which says no
// update unless a test sets another; a(l) registerListener. completeUpdate: the listeners hear
// INSTALLED.
package n7;

import app.update.UpdateState;
import com.google.android.play.core.install.InstallState;
import java.util.ArrayList;
import java.util.List;

public class b_2 {
  public static UpdateState updateInfo = new UpdateState(1, 0);
  private final List<u7.a_2> listeners = new ArrayList<>();

  public y7.p_2<UpdateState> c() {
    y7.p_2<UpdateState> task = new y7.p_2<>();
    task.set(updateInfo, null);
    return task;
  }

  public synchronized void a(u7.a_2 listener) {
    listeners.add(listener);
  }

  public y7.p_2<Void> completeUpdate() {
    for (u7.a_2 l : new ArrayList<>(listeners)) l.a(new InstallState(4));
    y7.p_2<Void> task = new y7.p_2<>();
    task.set(null, null);
    return task;
  }

  /** startUpdateFlowForResult: there is no store here to take the update, so no result comes back. */
  public boolean startUpdateFlowForResult(UpdateState info, int updateType, android.app.Activity activity, int requestCode) {
    return info.availability == 2;
  }
}
