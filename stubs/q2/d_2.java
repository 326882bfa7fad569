// Stand-in for FirebaseUI's AuthUI under its minified name (see firebaseui.AuthUI): a getInstance,
// b signOutIdps, c SUPPORTED_PROVIDERS, d SOCIAL_PROVIDERS, field a the app; a_2 IdpConfig (u the
// provider id) with its builders c_2 (Google) and d_3 (phone), a() build.
package q2;

import android.content.Context;
import android.os.Bundle;

public class d_2 extends firebaseui.AuthUI {
  public static final java.util.Set<String> c = SUPPORTED_PROVIDERS;
  public static final java.util.Set<String> d = SOCIAL_PROVIDERS;
  public final f8.d_2 a;

  public d_2(f8.d_2 app) {
    super(app);
    a = app;
  }

  public static d_2 a(f8.d_2 app) {
    return getInstance(app);
  }

  public static d6.c0_2<Void> b(Context context) {
    return signOutIdps(context);
  }

  public static class a_2 extends IdpConfig {
    public final String u;

    public a_2(String providerId, Bundle params) {
      super(providerId, params);
      u = providerId;
    }

    public static class c_2 {
      public a_2 a() {
        return new a_2("google.com", new Bundle());
      }
    }

    public static class d_3 {
      public a_2 a() {
        return new a_2("phone", new Bundle());
      }
    }
  }
}
