/*
 * Builds a RecyclerView row whose container can host a view created in code. The view's unit id is
 * picked from the feed category. Only when AdManager.isAdEnabled() is true is the view added to
 * adContainer, given an AdLoadListener bound to this holder, and passed a request.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

import ads.AdManager;

public final class AdHolder extends RecyclerView.ViewHolder {
    public y3.g_2 adView;
    public LinearLayout adContainer;
    /**
     * Starts false; in the shown code only AdLoadListener.f sets it to true.
     */
    public boolean adLoaded = false;

    public AdHolder(ViewGroup rv, String category) {
        super(LayoutInflater.from(rv.getContext()).inflate(R.layout.item_ads, rv, false));
        View view = itemView;

        Context context = rv.getContext();

        adContainer = view.findViewById(R.id.adView_ll);
        // A local that shadows the field until it is stored once configuration is done.
        y3.g_2 adView = new y3.g_2(context);
        adView.setAdSize(y3.f_2.i);

        // category must be non-null, since a switch on a null String throws NullPointerException;
        // any value not listed falls through to the default id.
        switch (category) {
            case "news":
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_NEWS");
                break;
            case "tech":
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_TECH");
                break;
            case "social":
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_SOCIAL");
                break;
            case "business":
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_BUSINESS");
                break;
            case "sport":
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_SPORT");
                break;
            case "top_news":
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_TOP_NEWS");
                break;
            default:
                adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/AD_UNIT_OTHER");
        }
        this.adView = adView;
        // When this is false none of these steps run: the view is configured but stays outside
        // adContainer, gets no listener, and adLoaded stays false.
        if (AdManager.isAdEnabled()) {
            adContainer.addView(this.adView);
            this.adView.setAdListener(new AdLoadListener(this));
            y3.e_2 adRequest = new y3.e_2(new y3.e_2.a_2());
            this.adView.a(adRequest);
        }
    }
}
