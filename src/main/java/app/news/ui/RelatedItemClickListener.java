/*
 * Handles a click on a related news row by restarting the hosting screen with that item's details
 * in its intent.
 */
package app.news.ui;

import android.content.Intent;
import android.view.View;

import com.zenrovik.android.addiszena.models.RelatedItem;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

/**
 * Reopens the hosting activity on the clicked related news item.
 */
public final class RelatedItemClickListener implements View.OnClickListener {

    public final RelatedNewsFragment.RelatedNewsAdapter adapter;
    public final WidgetNews news;
    public final RelatedItem item;

    public RelatedItemClickListener(RelatedNewsFragment.RelatedNewsAdapter adapter, WidgetNews news,
                                    RelatedItem item) {
        this.adapter = adapter;
        this.news = news;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The hosting activity's own intent is reused, with its extras overwritten by the clicked
        // item's id, counts, category and next index. The activity then finishes and is started
        // again with that intent.
        Intent intent = adapter.fragment.E().getIntent();

        intent.putExtra("newsID", news.getId());
        intent.putExtra("comment_count", news.commentCount());
        intent.putExtra("read_count", news.readCount());
        intent.putExtra("catagory", RelatedNewsFragment.getCategoryName(adapter.fragment));
        intent.putExtra("nextNewsIndex", item.getNextIndex());

        adapter.fragment.E().finish();

        adapter.fragment.startActivity(intent);
    }
}
