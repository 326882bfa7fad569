package ui.feed;

import android.os.Bundle;
import android.view.View;

import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import app.common.DefaultTags;

/**
 * Opens a news row by passing the story id, counts, next index and category in a Bundle to the
 * adapter's listener.
 */
public final class NewsItemClickListener implements View.OnClickListener {
    public final int extra;
    public final BaseFeedAdapter listener;
    public final News object;

    public NewsItemClickListener(BaseFeedAdapter baseFeedAdapter, News news, int i) {
        this.listener = baseFeedAdapter;
        this.object = news;
        this.extra = i;
    }

    @Override
    public final void onClick(View view) {
        BaseFeedAdapter baseFeedAdapter = listener;
        WidgetNews news = object;
        int i = extra;
        Bundle bundle = new Bundle();
        long[] tagValues = DefaultTags.notifyIntervals;
        bundle.putString("newsID", news.getId());
        bundle.putString("comment_count", news.commentCount());
        bundle.putString("read_count", news.readCount());
        // The position after this row, so reading can move on; a click at position 4 passes 5.
        bundle.putInt("nextNewsIndex", i + 1);
        // The key is spelled "catagory"; it must match the code that reads this bundle.
        bundle.putString("catagory", baseFeedAdapter.category);
        baseFeedAdapter.listener.onRowClick(bundle);
    }
}
