// Stand-in for Firebase Auth's API reply callback: e the reply, c the failure status.
package s5;

public interface ud {
  void e(sg reply);

  void c(com.google.android.gms.common.api.Status status);
}
