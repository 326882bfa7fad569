// Stand-in for Play Core's IAppUpdateService proxy over a remote binder.
package t7;

import android.os.IBinder;

public class z implements b0_2 {
  private final IBinder remote;

  public z(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
