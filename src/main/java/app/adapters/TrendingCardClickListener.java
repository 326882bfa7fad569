/*
 * Opens the news item of one trending-sheet card. onClick follows the sheet's listener, as a
 * LoginCallback, to its target MainTabFragment, and posts the item's id, comment count and read
 * count to that fragment's trendingViewModel.openItemEvent.
 */
package app.adapters;

import android.os.Bundle;
import android.view.View;

import com.zenrovik.android.addiszena.network.models.WidgetNews;

import app.feed2.MainTabFragment;
import login.LoginCallback;
import app.viewmodel.FeedViewModel;

public final class TrendingCardClickListener implements View.OnClickListener {
    public final TrendingBottomSheet.TrendingCardHolder holder;
    public final WidgetNews news;

    public TrendingCardClickListener(TrendingBottomSheet.TrendingCardHolder holder, WidgetNews news) {
        this.holder = holder;
        this.news = news;
    }


    @Override
    public final void onClick(View view) {
        // Both casts throw ClassCastException unless the sheet was built with a LoginCallback
        // whose target is a MainTabFragment.
        FeedViewModel viewModel = ((MainTabFragment) ((LoginCallback) holder.bottomSheet.listener).target)
                .trendingViewModel;
        Bundle bundle = new Bundle();
        bundle.putString("newsID", news.getId());
        bundle.putString("comment_count", news.commentCount());
        bundle.putString("read_count", news.readCount());
        viewModel.openItemEvent.postValue(bundle);
    }
}
