// Stand-in for Play services' AdvertisingIdClient: b(context) getAdvertisingIdInfo, a the id. No
// Play services here, so the id is unavailable.
package b4;

import android.content.Context;

public class a_2 {
  public String a;

  public static a_2 b(Context context) throws u4.g_2 {
    throw new u4.g_2();
  }
}
