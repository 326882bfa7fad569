// Stand-in for Google Mobile Ads' InterstitialAd: every load reports no fill, on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import callback.AdLoadCallback;

public abstract class InterstitialAd {
  public static void load(Context context, String unitId, y3.e_2 request, AdLoadCallback<InterstitialAd> callback) {
    d6.k_2.a.execute(() -> callback.onAdFailedToLoad(y3.j_2.noFill()));
  }

  public abstract void show(Activity activity);
}
