package app.clicks;

import android.view.View;

import app.adapters.LoadHolder;
import forum.ui.ThreadListFragment;
import ui.feed.ThreadBaseAdapter;

/**
 * Retry on a thread list's loading row (kind 1): the row shows its spinner again and the thread
 * is loaded from its first page.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final ThreadBaseAdapter adapter;
    public final LoadHolder holder;

    public HolderClickListener(int kind, ThreadBaseAdapter adapter, LoadHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.errorInfoView.setVisibility(View.GONE);
        ((ThreadListFragment.ThreadListAdapter) adapter).fragment.viewModel.loadThreads(true);
    }
}
