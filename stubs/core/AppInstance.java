// Stand-in for FirebaseApp under the name BaseActivity uses (see firebaseapp.FirebaseApp).
package core;

import android.content.Context;

public class AppInstance extends firebaseapp.FirebaseApp {
  public AppInstance(Context context, Options options, String name) {
    super(context, options, name);
  }
}
