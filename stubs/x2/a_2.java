// Stand-in for FirebaseUI's GoogleApiUtils: a the Credentials client, b whether Play services are
// available (this device has none).
package x2;

import android.content.Context;

public class a_2 {
  public static v4.d_2<v4.a_2.c_2.c_3> a(Context context) {
    return new v4.d_2<>(context, new v4.a_2<>("Auth.CREDENTIALS_API", null, new v4.a_2.f_2<>()), v4.a_2.c_2.l, v4.d_2.a_2.c);
  }

  public static boolean b(Context context) {
    return false;
  }
}
