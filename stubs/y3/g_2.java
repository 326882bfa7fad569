// Stand-in for Google Mobile Ads' AdView (banner): a(request) loadAd; every load reports no fill
// to the listener, on the main thread, and the view stays empty; destroy() drops the listener.
package y3;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
  private c_2 listener;
  private f_2 size;
  private String unitId;

  public g_2(Context context) {
    super(context);
  }

  public void setAdSize(f_2 size) {
    this.size = size;
  }

  public void setAdUnitId(String unitId) {
    this.unitId = unitId;
  }

  public void setAdListener(c_2 listener) {
    this.listener = listener;
  }

  public void a(e_2 request) {
    d6.k_2.a.execute(() -> {
      if (listener != null) listener.d(j_2.noFill());
    });
  }

  /** The banner is done with: a load still pending reports to no one. */
  public void destroy() {
    listener = null;
  }
}
