// Stand-in for Play Core's ReviewManagerFactory: b(context) create.
package o7;

import android.content.Context;

public class s0_2 {
  public static y2.i_2 b(Context context) {
    return new y2.i_2();
  }
}
