package ui.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.network.models.CashExchange;
import com.zenrovik.android.addiszena.network.models.Standings;

import app.adapters.CurrencyHolder;
import app.adapters.StandingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat list adapter: type 1 shows currencies, type 2 shows standings; each position has its own
 * view type.
 */
public final class GenericListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int type;
    public List<?> items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = this.type;
        // Type 1 casts items to CashExchange.Currency and type 2 to Standings.Club; a list of
        // another element type throws ClassCastException.
        return i2 != 1 ? i2 != 2 ? createViewHolder(viewGroup, i) : new StandingHolder(viewGroup, (Standings.Club) items.get(i)) : new CurrencyHolder(viewGroup, (CashExchange.Currency) items.get(i));
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    public GenericListAdapter(int i, List<?> list) {
        this.items = new ArrayList<>();
        this.type = i;
        // The caller's list is kept by reference, not copied, so later changes to it reach this
        // adapter.
        this.items = list;
    }
}
