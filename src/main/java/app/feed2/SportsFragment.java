/*
 * Sports category page, a CategoryFragment with key "sport" and code 2 whose adapter adds a
 * standings block. An item of type -5 becomes a StandingsHolder, filled when it is created, or an
 * EmptyViewHolder when the ShowStanding preference is non-zero. All other rows use CategoryAdapter
 * unchanged.
 */
package app.feed2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.AppComponent;
import com.zenrovik.android.addiszena.network.models.Standings;
import app.adapters.EmptyViewHolder;
import app.adapters.StandingsHolder;
import ui.feed.GenericListAdapter;

import java.util.List;

public class SportsFragment extends CategoryFragment {

    public SportsFragment() {
        // 2 is the code that MainTabFragment.TabPagerAdapter maps to SportsFragment.
        super("sport", 2);
    }

    @Override
    public final void createAdapter() {
        getContext();
        adapter = new SportsAdapter();
    }

    @Override
    public final void refreshIfStale() {
        super.refreshIfStale();
    }

    @Override
    public final void g0() {
        Y = true;
    }

    @Override
    public final void k0(Bundle savedInstanceState, View view) {
        super.k0(savedInstanceState, view);
    }

    public final class SportsAdapter extends CategoryAdapter {

        public SportsAdapter() {
            super();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


            // A StandingsHolder gets its club list in onCreateViewHolder, so it is not passed to
            // the parent's binding.
            if(!(holder instanceof StandingsHolder))
                super.onBindViewHolder(holder, position);

        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
            // viewType is passed to viewModel.getItem as an index, and the type of that item
            // decides the holder.
            if(viewModel.getItem(viewType).getItemType() == -5) {
                SharedPreferences pref = AppComponent.instance.prefs.prefs;
                // A missing ShowStanding key reads as 0, which shows the table.
                boolean visible = pref.getInt("ShowStanding", 0) == 0;
                if(visible) {
                    List<Standings.Club> clubs = ((Standings) viewModel.getItem(viewType)).get();
                    StandingsHolder holder = new StandingsHolder(parent);
                    // With no clubs the list gets no adapter and stays blank.
                    if(!clubs.isEmpty()) {
                        RecyclerView localTeamList = holder.standingsList;
                        localTeamList.setAdapter(new GenericListAdapter(2, clubs));
                    }
                    return holder;
                }
                else {
                    return new EmptyViewHolder(parent);
                }


            }
            return super.onCreateViewHolder(parent, viewType);
        }
    }
}
