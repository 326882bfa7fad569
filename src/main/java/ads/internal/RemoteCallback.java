/*
 * Binder callback interface that receives a ResultToken and a completion notice from a remote
 * process.
 */
package ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void notifyDone() throws RemoteException;

    void onResult(ResultToken result) throws RemoteException;
}
