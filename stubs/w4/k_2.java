// Stand-in for Play services' RemoteCall: e runs it on a client, completing the task source.
package w4;

public interface k_2 {
  void e(v4.a_2.e_2 client, Object source) throws android.os.RemoteException;
}
