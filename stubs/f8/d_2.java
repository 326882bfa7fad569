// Stand-in for FirebaseApp, minified name: the one created (see firebaseapp.FirebaseApp).
package f8;

import android.content.Context;

public class d_2 extends core.AppInstance {
  public d_2(Context context, Options options, String name) {
    super(context, options, name);
  }
}
