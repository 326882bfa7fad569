/*
 * Inflates the item_ad_free_log layout for one RecyclerView row and keeps its time, info and extra
 * text views, so they can be filled on each bind without another lookup.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

public final class AdFreeLogHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView timeView;
    public AppCompatTextView infoView;
    public AppCompatTextView extraView;

    public AdFreeLogHolder(ViewGroup rv) {
        // Passing the parent with attachToRoot false gives the row its layout params while
        // RecyclerView adds the view itself.
        super(LayoutInflater.from(rv.getContext()).inflate(R.layout.item_ad_free_log, rv, false));
        View view = itemView;

        timeView = view.findViewById(R.id.time);
        infoView = view.findViewById(R.id.info);
        extraView = view.findViewById(R.id.extra);

    }

}
