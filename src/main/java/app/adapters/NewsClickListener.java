package app.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zenrovik.android.addiszena.network.models.WidgetNews;

import app.feed2.NewsFragment;
import login.ItemClickAction;
import app.viewmodel.FeedViewModel;

/**
 * Opens a news item from an inline trending row through the activity's default view model, the
 * one MainActivity observes (as the trending sheet's cards do).
 */
public final class NewsClickListener implements View.OnClickListener {
    public final TrendingHolder holder;
    public final WidgetNews news;

    public NewsClickListener(TrendingHolder holder, WidgetNews news) {
        this.holder = holder;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        // Same keys as TrendingCardClickListener, so both paths hand over the same bundle shape.
        Bundle bundle = new Bundle();
        bundle.putString("newsID", news.getId());
        bundle.putString("comment_count", news.commentCount());
        bundle.putString("read_count", news.readCount());
        // holder.listener must be an ItemClickAction hosted by a NewsFragment.NewsAdapter.
        // Otherwise this cast throws.
        NewsFragment.NewsAdapter adapter = (NewsFragment.NewsAdapter)
                ((ItemClickAction) holder.listener).host;
        FeedViewModel viewModel = new ViewModelProvider(adapter.fragment.E()).get(FeedViewModel.class);
        viewModel.openItemEvent.postValue(bundle);
    }
}
