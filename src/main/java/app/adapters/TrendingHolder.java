/*
 * Row that shows a trending list inline. The constructor inflates item_trend_holder, then for each
 * news item in the TrendingItem inflates an item_trend_card. It fills the card's title, rank, time
 * and image, sets a NewsClickListener on it, and adds it to the tHold container.
 */
package app.adapters;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.ViewItemList;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import db.TimeFormatter;

public final class TrendingHolder extends RecyclerView.ViewHolder {
    /**
     * Indexed by the card's position, so the item may hold at most five news entries, one per
     * label.
     */
    public int[] rankLabels = {R.string.one, R.string.two, R.string.three, R.string.four, R.string.five};
    public LinearLayout container;
    public Context context;
    public LayoutInflater inflater;
    public TrendingHolderListener listener;

    public TrendingHolder(RecyclerView rv, ViewItemList.TrendingItem item) {
        super(LayoutInflater.from(rv.getContext()).inflate(R.layout.item_trend_holder, rv, false));
        View view = itemView;

        container = view.findViewById(R.id.tHold);
        this.context = rv.getContext();
        this.inflater = LayoutInflater.from(context);

        for (int i = 0; i < item.data().size(); i++) {
            WidgetNews news = item.get(i);

            View card = this.inflater.inflate(R.layout.item_trend_card, null);
            String imageUrl = news.getImgLink();
            ((TextView) card.findViewById(R.id.nTitle)).setText(news.getTitle());
            ((TextView) card.findViewById(R.id.rank)).setText(context.getString(rankLabels[i]));
            ((TextView) card.findViewById(R.id.nTime)).setText(TimeFormatter.formatTime(news.getTime(), context, "news", false));
            // As with the bottom-sheet cards, a missing link means no load; otherwise the
            // placeholder shows while Picasso fetches the image.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                RequestCreator requestCreator = Picasso.get().load(imageUrl);
                requestCreator.placeholder(R.mipmap.placeholder);
                requestCreator.into((ImageView) card.findViewById(R.id.nImage), null);
            }
            card.setOnClickListener(new NewsClickListener(this, news));
            container.addView(card);
        }
    }

    public interface TrendingHolderListener {
    }
}
