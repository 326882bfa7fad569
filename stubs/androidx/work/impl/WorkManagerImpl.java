// Stand-in for WorkManagerImpl (see androidx.work.WorkManager).
package androidx.work.impl;

import android.content.Context;

public class WorkManagerImpl extends androidx.work.WorkManager {
  protected WorkManagerImpl(Context context) {
    super(context);
  }
}
