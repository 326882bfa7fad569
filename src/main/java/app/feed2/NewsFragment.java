/*
 * Feed fragment for the "news" category at index 0. Its adapter adds two special rows, a
 * highlights slider and a trending row, chosen in u by the item type of the view model entry at
 * index viewType. Both holders receive their data when they are created, so onBindViewHolder
 * passes only the other rows to the base adapter. The remaining overrides just defer to
 * CategoryFragment.
 */
package app.feed2;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EmptyViewHolder;
import app.adapters.SliderHolder;
import app.adapters.TrendingHolder;
import app.feed.AppComponent;

import com.zenrovik.android.addiszena.network.models.ViewItem;
import com.zenrovik.android.addiszena.network.models.ViewItemList;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import login.ItemClickAction;

import java.util.List;

public class NewsFragment extends CategoryFragment {

    public NewsFragment() {
        super("news", 0);
    }

    @Override
    public final void createAdapter() {
        this.adapter = new NewsAdapter();
    }

    @Override
    public final void refreshIfStale() {
        super.refreshIfStale();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
    }

    public final class NewsAdapter extends CategoryAdapter {
        public final NewsFragment fragment = NewsFragment.this;

        public NewsAdapter() {
            super();
        }

        @Override
        public final RecyclerView.ViewHolder u(RecyclerView parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            ViewItem<?> item = viewModel.getItem(viewType);
            int itemViewType = item.getItemType();
            // -7 is the highlights row, -12 the trending row
            if (itemViewType == -7) {
                ViewItemList.HighlightItem h = (ViewItemList.HighlightItem) viewModel.getItem(viewType);
                List<WidgetNews> highlights = h.getData();
                // A non-zero ShowHighlight means hidden; SettingsFragment stores 0 when the
                // highlight switch is on.
                boolean isHidden = AppComponent.instance.prefs.prefs.getInt("ShowHighlight", 0) != 0;
                // A hidden setting or an empty highlight list gives an EmptyViewHolder in place of
                // the slider.
                if(!isHidden && !highlights.isEmpty()){
                    SliderHolder sliderHolder = new SliderHolder(parent, highlights);
                    sliderHolder.moreMenu.e = new PopupMenuListener(this, viewType);
                    viewHolder = sliderHolder;
                }else {
                    viewHolder = new EmptyViewHolder(parent);
                }
            } else if (itemViewType == -12) {
                ViewItemList.TrendingItem t = (ViewItemList.TrendingItem) viewModel.getItem(viewType);
                TrendingHolder trendingHolder = new TrendingHolder(parent, t);
                trendingHolder.listener = new ItemClickAction(3, this);
                viewHolder = trendingHolder;
            } else {
                // Every other item type is created by BaseFeedAdapter.
                viewHolder = super.u(parent, viewType);
            }
            return viewHolder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Slider and trending holders already received their data in u, so base binding is
            // skipped for them.
            boolean skip = holder instanceof SliderHolder ||
                    holder instanceof TrendingHolder;

            if (!skip) {
                super.onBindViewHolder(holder, position);
            }
        }
    }
}
