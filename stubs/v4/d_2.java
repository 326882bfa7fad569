// Stand-in for Play services' GoogleApi: an API's client on this device; h runs its calls, a_2
// its settings (c the defaults).
package v4;

import android.content.Context;

public class d_2<O extends v4.a_2.c_2> {
  public final w4.c0_2 h = new w4.c0_2();

  public d_2(Context context, v4.a_2<O> api, O options, a_2 settings) {}

  public static class a_2 {
    public static final a_2 c = new a_2();
  }
}
