// Stand-in for androidx.tracing's Trace: sections go to the framework's android.os.Trace.
package tracing;

public final class Tracing {
  public static boolean isEnabled() {
    return android.os.Trace.isEnabled();
  }

  public static void endSection() {
    android.os.Trace.endSection();
  }
}
