// Stand-in for Mobile Ads' future helpers (minified): k logs a future's failure under a name.
package ads.internal;

public final class lr {
  public static void k(hr1<?> future, String name) {
    future.whenComplete((v, t) -> {
      if (t != null) android.util.Log.e("Ads", name, t);
    });
  }
}
