// Stand-in for Firebase Auth's Play services client: u() is its service, which this device does
// not have, so every call fails.
package s5;

import android.os.RemoteException;

public class vd implements v4.a_2.e_2 {
  public vd u() {
    return this;
  }

  public void F0(Object request, Object callback) throws RemoteException {
    throw new RemoteException("Firebase Auth service unavailable");
  }

  public void t4(Object request, Object callback) throws RemoteException {
    throw new RemoteException("Firebase Auth service unavailable");
  }
}
