/*
 * Handles the retry button on a group-list title row: it asks the server again for all groups
 * through the fragment's view model and puts the tapped row into its loading state at once.
 */
package forum.ui;

import android.view.View;

import app.feed.GroupListCallback;
import app.adapters.ForumHolder;
import app.viewmodel.ThreadListViewModel;

public final class GroupTitleClickListener implements View.OnClickListener {

    public final GroupListFragment.GroupListAdapter adapter;

    public final ForumHolder holder;

    public GroupTitleClickListener(GroupListFragment.GroupListAdapter groupListAdapter, ForumHolder forumHolder) {
        adapter = groupListAdapter;
        holder = forumHolder;
    }

    @Override
    public final void onClick(View view) {
        ThreadListViewModel viewmodel = adapter.fragment.viewModel;
        // Started before the fetch, so binding an AllForumHolder sees refreshTracker.loading and
        // keeps its spinner on.
        viewmodel.refreshTracker.start();
        viewmodel.threadRepository.api.getForumGroups().enqueue(new GroupListCallback(viewmodel.onGroupListLoaded));

        // Set directly, so the tapped row shows loading without waiting for a rebind.
        holder.setLoading(true);
    }
}
