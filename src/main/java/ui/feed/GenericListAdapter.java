/*
 * Shows a fixed list as either currency rows (type 1) or standings clubs (type 2). Each holder
 * receives its item when it is created, which is why binding is empty.
 */
package ui.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.network.models.CashExchange;
import com.zenrovik.android.addiszena.network.models.Standings;

import app.adapters.CurrencyHolder;
import app.adapters.StandingHolder;

import java.util.ArrayList;
import java.util.List;

public final class GenericListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int type;
    public List<?> items;

    @Override
    public final int getItemCount() {
        // items must not be null.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The view type is the position, so the position here indexes items directly: type 2 at
        // position 3 builds a StandingHolder for items.get(3).
        return type != 1 ? type != 2 ? createViewHolder(viewGroup, position) : new StandingHolder(viewGroup, (Standings.Club) items.get(position)) : new CurrencyHolder(viewGroup, (CashExchange.Currency) items.get(position));
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    public GenericListAdapter(int type, List<?> list) {
        this.items = new ArrayList<>();
        this.type = type;
        this.items = list;
    }
}
