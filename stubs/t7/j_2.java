// Stand-in for Play Core's app-update service binder converter: e(binder) gives the service interface.
package t7;

import android.os.IBinder;

public interface j_2 {
  Object e(IBinder binder);
}
