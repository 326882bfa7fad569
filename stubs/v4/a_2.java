// Stand-in for Play services' Api (name, client builder a_3, key f_2); c_2 the options
// (l = NO_OPTIONS, of type c_3), e_2 a client.
package v4;

import android.content.Context;
import android.os.Looper;

public class a_2<O extends a_2.c_2> {
  public a_2(String name, a_3 builder, f_2 key) {}

  public abstract static class a_3<C extends e_2, O> {
    public abstract e_2 b(Context context, Looper looper, y4.c_2 settings, c_2 options, w4.d_2 callbacks, w4.j_2 failureListener);
  }

  public interface c_2 {
    c_3 l = new c_3();

    final class c_3 implements c_2 {}
  }

  public interface e_2 {}

  public static class f_2<C> {}
}
