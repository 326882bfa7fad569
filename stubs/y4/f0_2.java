// Stand-in for Play services' PendingResultUtil listener: completes the task source with the
// call's converted result (see g0_2; other converters give null), or fails it with the status.
package y4;

import com.google.android.gms.common.api.Status;

public class f0_2 {
  private final d6.j_2 source;
  private final Object converter;

  public f0_2(com.google.android.gms.common.api.PendingResult call, d6.j_2 source, Object converter) {
    this.source = source;
    this.converter = converter;
  }

  public void a(Status status, Object value) {
    if (status.v > 0) source.setException(g5.b_2.a(status));
    else source.a.complete(converter instanceof g0_2 g ? g.a(value) : null, null);
  }
}
