/*
 * Adds footer rows to post binding. Post holders go to PostAdapter; a LoadHolder switches to its
 * error view once loading has stopped and wires its retry button; binding a LoadMoreHolder asks
 * the view model for more threads. Because of the casts, these footer paths work only when this
 * adapter is a ThreadListAdapter.
 */
package ui.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LoadHolder;
import app.adapters.LoadMoreHolder;
import app.adapters.PostViewHolder;
import app.clicks.HolderClickListener;
import forum.ui.ThreadListFragment.ThreadListAdapter;

public abstract class ThreadBaseAdapter extends PostAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PostViewHolder) {
            super.onBindViewHolder(holder, position);
        } else if (holder instanceof LoadHolder) {
            LoadHolder loadHolder = (LoadHolder) holder;
            if (!((ThreadListAdapter) this).fragment.viewModel.loadingTracker.loading) {
                loadHolder.errorInfoView.setVisibility(View.VISIBLE);
                loadHolder.progressBar.setVisibility(View.GONE);
            }
            loadHolder.retryButton.setOnClickListener(new HolderClickListener(1, this, loadHolder));
        } else if (holder instanceof LoadMoreHolder) {
            ((ThreadListAdapter) this).fragment.viewModel.loadThreads(false);
        }
    }
}
