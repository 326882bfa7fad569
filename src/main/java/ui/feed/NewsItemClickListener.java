/*
 * Opens a tapped news row by packing its id, counts, category and next index into a Bundle for the
 * adapter's listener.
 */
package ui.feed;

import android.os.Bundle;
import android.view.View;

import com.zenrovik.android.addiszena.network.models.News;


public final class NewsItemClickListener implements View.OnClickListener {
    public final int position;
    public final BaseFeedAdapter adapter;
    public final News news;

    public NewsItemClickListener(BaseFeedAdapter adapter, News news, int position) {
        this.adapter = adapter;
        this.news = news;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("newsID", news.getId());
        bundle.putString("comment_count", news.commentCount());
        bundle.putString("read_count", news.readCount());
        // For example, position 4 stores 5. This is the position captured at creation, not
        // rechecked at click time.
        bundle.putInt("nextNewsIndex", position + 1);
        // Receivers must read the category under this exact key.
        bundle.putString("catagory", adapter.category);
        adapter.listener.onRowClick(bundle);
    }
}
