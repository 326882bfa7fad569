// Stand-in for Mobile Ads' internal ad load (ads are not served here: every load reports no fill).
package ads.internal;

import android.content.Context;
import callback.AdLoadCallback;

public class AdLoadTask {
  private final AdLoadCallback<?> callback;

  public AdLoadTask(Context context, AdRequestConfig config, String adUrl, boolean isTestAd, boolean isFullscreen,
      AdSettings settings, AdEventSink events, AdSignals signals, AdStorage storage, AdLoadCallback<?> callback,
      AdConfigProvider configProvider, AdPolicy policy, AdTracker tracker) {
    this.callback = callback;
  }

  /** Reports no fill to the callback; there is no ad. */
  public AdResult load() {
    if (callback != null) callback.onAdFailedToLoad(y3.j_2.noFill());
    return null;
  }
}
