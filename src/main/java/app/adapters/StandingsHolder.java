/*
 * Row holder for a standings section: it inflates standings_list_holder, keeps the nested
 * standings list, drop icon and expanded table view, and routes taps on the expandTitle view to a
 * FeedbackClickListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

import app.textinput.endicon.FeedbackClickListener;

public final class StandingsHolder extends RecyclerView.ViewHolder {
    public RecyclerView standingsList;
    public View expandedTable;
    public AppCompatImageView dropIcon;

    public StandingsHolder(RecyclerView rv) {
        super(LayoutInflater.from(rv.getContext()).inflate(R.layout.standings_list_holder, rv, false));
        View view = itemView;
        standingsList = view.findViewById(R.id.standings_rv);
        dropIcon = view.findViewById(R.id.drop_icon);
        expandedTable = view.findViewById(R.id.expanded_table);

        // The listener receives 5 and this holder, through which it can reach the fields above.
        view.findViewById(R.id.expandTitle).setOnClickListener(new FeedbackClickListener(5, this));
    }
}
