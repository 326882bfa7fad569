// Stand-in for androidx.tracing's TraceApi18Impl.
package tracing;

public final class TracingApi18 {
  public static void beginSection(String label) {
    android.os.Trace.beginSection(label);
  }
}
