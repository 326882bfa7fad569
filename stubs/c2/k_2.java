// Stand-in for WorkManagerImpl, minified name: the one created (see androidx.work.WorkManager).
package c2;

import android.content.Context;

public class k_2 extends androidx.work.impl.WorkManagerImpl {
  public k_2(Context context) {
    super(context);
  }
}
