/*
 * Holds one AdHolder and updates it from the two overridden methods: f shows the holder's
 * container and marks adLoaded, while d hides the container and logs the error.
 */
package app.adapters;

import android.util.Log;
import android.view.View;

public final class AdLoadListener extends y3.c_2 {
    public final AdHolder holder;

    public AdLoadListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void f() {
        holder.adContainer.setVisibility(View.VISIBLE);
        holder.adLoaded = true;
    }

    @Override
    public final void d(y3.j_2 error) {
        holder.adContainer.setVisibility(View.GONE);
        Log.i("AdHelper", "listAdFailedToLoad\n" + error.b);
    }
}
