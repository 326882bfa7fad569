/*
 * Holder for a heading row that inflates item_title and keeps its gTitle text view; ForumHolder
 * extends it and looks up its own views in this same layout, so item_title must contain them.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TitleHolder(ViewGroup rv) {
        super(LayoutInflater.from(rv.getContext()).inflate(R.layout.item_title, rv, false));
        View view = itemView;
        titleView = view.findViewById(R.id.gTitle);
    }
}
