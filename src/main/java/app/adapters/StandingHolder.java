/*
 * Inflates one league-table row and fills it from a Standings.Club in the constructor. It shows
 * the rank, the name and the club's point, match, win, draw, lose and goal-difference values as
 * text, plus the club logo.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.Standings;

import com.squareup.picasso.Picasso;

public final class StandingHolder extends RecyclerView.ViewHolder {
    @SuppressLint("SetTextI18n")
    public StandingHolder(@NonNull ViewGroup parent, @NonNull Standings.Club club) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.standings_item, parent, false));
        // Each view is looked up and set in one statement, so the holder keeps no field references
        // and cannot be rebound.
        final View v = itemView;
        ((AppCompatTextView) v.findViewById(R.id.standing_rank)).setText(club.getRankString());
        ((AppCompatTextView) v.findViewById(R.id.standing_name)).setText(club.getName());
        ((AppCompatTextView) v.findViewById(R.id.standing_pts)).setText(club.getPoint());
        ((AppCompatTextView) v.findViewById(R.id.standing_pg)).setText(club.getMatch());
        ((AppCompatTextView) v.findViewById(R.id.standing_w)).setText(club.getWin());
        ((AppCompatTextView) v.findViewById(R.id.standing_d)).setText(club.getDraw());
        ((AppCompatTextView) v.findViewById(R.id.standing_l)).setText(club.getLose());
        ((AppCompatTextView) v.findViewById(R.id.standing_gd)).setText(club.getGoalDif());
        // The logo is loaded only for a non-null, non-empty link. Otherwise standing_logo keeps
        // what its layout gives it, as no placeholder is set here.
        final String logo = club.getLogo();
        if (logo != null && !logo.isEmpty())
            Picasso.get().load(logo).into((AppCompatImageView) v.findViewById(R.id.standing_logo), null);
    }
}
