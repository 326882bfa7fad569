/*
 * Shows highlight news as a strip that appears endless: the count is Integer.MAX_VALUE and
 * positions wrap around the list. Each holder gets its item and the saved news sort when it is
 * created, so binding does nothing.
 */
package ui.feed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.network.models.WidgetNews;

import app.adapters.HighlightHolder;
import app.feed.AppComponent;

import java.util.List;

public final class WidgetNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<WidgetNews> items;
    public int categoryId;

    @Override
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // For example, position 7 of a 3-item list shows items.get(1). An empty list makes the
        // modulo throw ArithmeticException.
        return new HighlightHolder(viewGroup, items.get(position % items.size()), categoryId);
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    public WidgetNewsAdapter(List<WidgetNews> list) {
        this.items = list;
        this.categoryId = AppComponent.instance.prefs.getNewsSort("news");
    }
}
