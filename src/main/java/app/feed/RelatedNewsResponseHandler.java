/*
 * Turns a related-news reply into rows of the NewsDetailViewModel reached through the
 * LoadObserver's target. When the reply has items, it inserts a title row at the front of
 * relatedItems, followed by one row per item in reply order. It then sets the shared ListState to
 * describe that inserted range and pushes it through loadingStateLiveData. An empty or failed
 * reply changes nothing.
 */
package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.RelatedItem;
import com.zenrovik.android.addiszena.network.models.ServeGet;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import java.util.List;

import db.ListState;
import app.auth2.LoadObserver;
import app.viewmodel.NewsDetailViewModel;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class RelatedNewsResponseHandler implements Callback<ServeGet.WidgetNewsList> {
    public final NewsBookmarkRepository.RelatedNewsListener listener;

    public RelatedNewsResponseHandler(LoadObserver listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<ServeGet.WidgetNewsList> call, Throwable t) {
        Log.e("a2z", "Failure: ", t);
    }

    @Override
    public final void onResponse(Call<ServeGet.WidgetNewsList> call, Response<ServeGet.WidgetNewsList> response) {
        List<WidgetNews> items = null;
        try {
            // A null body throws here and is caught, which leaves items null.
            items = response.body().data();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cast runs even when items are empty, so the target must be a NewsDetailViewModel in
        // every case.
        NewsDetailViewModel viewModel = (NewsDetailViewModel) ((LoadObserver) listener).target;

        if (items != null && !items.isEmpty()) {
            viewModel.relatedItems.add(0, RelatedItem.titleItem(R.string.related_news));

            int idx = 0;
            while (idx < items.size()) {
                int next = idx + 1;
                // Inserting at next keeps the items in order after the title. For example, 3 items
                // go to indexes 1, 2 and 3, ahead of any rows already in the list.
                viewModel.relatedItems.add(next, RelatedItem.relatedNews(items.get(idx)));
                idx = next;
            }

            ListState state = viewModel.loadingState;
            // The count covers the title plus the items, for example 4 for 3 items, starting at
            // position 0.
            int totalItems = items.size() + 1;
            state.position = 0;
            state.count = totalItems;

            state.status = 6;

            viewModel.loadingStateLiveData.setValue(viewModel.loadingState);
        }
    }
}
