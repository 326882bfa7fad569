// Stand-in for Firebase Remote Config (FirebaseRemoteConfig). A value is the Java system property
// remote_config.<key>, else Firebase's default for the type ("", 0, false); fetching and
// activating succeed at once, as the properties are always current. c() getInstance, f() activate,
// a() fetchAndActivate, e getString, d getLong, b getBoolean of ads_enabled, field c the executor.
package fa;

import java.util.concurrent.Executor;

public class b_2 {
  private static final b_2 instance = new b_2();
  public final Executor c = Runnable::run;

  public static b_2 c() {
    return instance;
  }

  public d6.c0_2<Boolean> f() {
    return tasks.Tasks.forResult(true);
  }

  public d6.c0_2<Boolean> a() {
    return tasks.Tasks.forResult(true);
  }

  public String e(String key) {
    return System.getProperty("remote_config." + key, "");
  }

  public long d(String key) {
    try {
      return Long.parseLong(e(key).trim());
    } catch (NumberFormatException ex) {
      return 0;
    }
  }

  public boolean b() {
    return Boolean.parseBoolean(e("ads_enabled").trim());
  }
}
