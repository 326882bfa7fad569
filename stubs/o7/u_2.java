// Stand-in for Play Core's review service binder converter: e(binder) gives the service interface.
package o7;

import android.os.IBinder;

public interface u_2 {
  Object e(IBinder binder);
}
