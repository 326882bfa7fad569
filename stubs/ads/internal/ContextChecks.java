// Stand-in for Mobile Ads' context precondition.
package ads.internal;

public final class ContextChecks {
  public static void checkNotNull(android.content.Context context) {
    if (context == null) throw new NullPointerException("Context can not be null");
  }
}
