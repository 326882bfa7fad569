// Stand-in for Play Core's IAppUpdateService (the in-process service interface).
package t7;

import android.os.IInterface;

public interface b0_2 extends IInterface {}
