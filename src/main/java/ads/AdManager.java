package ads;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import app.feed.AppComponent;

import callback.AdLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zenrovik.android.addiszena.App;

/**
 * The app's ad rule and its interstitial. Ads are wanted only while remote config enables them and
 * no ad-free time is left.
 */
public final class AdManager {

    public static AdManager interstitial;

    public final Application application;
    public InterstitialAd ad;

    public AdManager(Application application) {
        this.application = application;
    }

    public static boolean isAdEnabled() {
        return App.adsEnabled && AppComponent.instance.prefs.getAdFreeRemaining() <= 0;
    }

    /** Creates the interstitial holder once and requests its first ad. */
    public static void init(Application application) {
        if (interstitial == null) {
            interstitial = new AdManager(application);
            interstitial.load();
        }
    }

    /** Shows the loaded ad while ads are wanted; with reload, the next one is requested. */
    public void show(Activity activity, boolean reload) {
        if (ad != null && isAdEnabled()) {
            ad.show(activity);
            ad = null;
        }
        if (reload && ad == null) {
            load();
        }
    }

    public void load() {
        if (!isAdEnabled()) {
            return;
        }
        InterstitialAd.load(application, "ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_INTERSTITIAL", new y3.e_2(new y3.e_2.a_2()), new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                ad = loaded;
            }

            @Override
            public void onAdFailedToLoad(y3.j_2 error) {
                Log.i("AdHelper", "interstitialFailedToLoad\n" + error.b);
            }
        });
    }
}
