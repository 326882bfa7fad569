// Stand-in for Firebase's FirebaseApp, also under core.AppInstance and f8.d_2 (the one created).
// The default app wraps the running Application; get(Class) hands out one instance of each
// component class. f8 names: d() getInstance, e(name) getInstance, h initializeApp, a()
// checkNotDeleted, fields a context, b name, c options (a: API key).
package firebaseapp;

import android.app.ActivityThread;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
  public static final String DEFAULT = "[DEFAULT]";
  private static final Map<String, f8.d_2> apps = new HashMap<>();
  private final Map<Class<?>, Object> components = new HashMap<>();
  public final Context a;
  public final String b;
  public final Options c;

  public FirebaseApp(Context context, Options options, String name) {
    a = context;
    c = options;
    b = name;
  }

  public static f8.d_2 getInstance() {
    return getInstance(DEFAULT);
  }

  public static synchronized f8.d_2 getInstance(String name) {
    if (DEFAULT.equals(name) && !apps.containsKey(name)) {
      h(ActivityThread.currentApplication(), new Options(""), name);
    }
    f8.d_2 app = apps.get(name);
    if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
    return app;
  }

  public static synchronized f8.d_2 h(Context context, Options options, String name) {
    f8.d_2 app = new f8.d_2(context.getApplicationContext(), options, name);
    apps.put(name, app);
    return app;
  }

  public static f8.d_2 d() {
    return getInstance();
  }

  public static f8.d_2 e(String name) {
    return getInstance(name);
  }

  public void a() {}

  public synchronized <T> T get(Class<T> type) {
    try {
      if (!components.containsKey(type)) components.put(type, type.getDeclaredConstructor().newInstance());
      return type.cast(components.get(type));
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static final class Options {
    public final String a;

    public Options(String apiKey) {
      a = apiKey;
    }
  }
}
