// Stand-in for a minified holder class that R8 merged: Gson's Primitives.wrap (k), which the news
// models call, and the Play Core app-update component holder (field u).
package n7;

public final class d_2 {
  /** The app-update component, made once (AppUpdateManagerFactory). */
  public static e_2 u;

  public static <T> Class<T> k(Class<T> type) {
    return com.google.gson.internal.Primitives.wrap(type);
  }
}
