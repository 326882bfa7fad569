/*
 * Shows the user's groups and then all groups in one RecyclerView, reading them straight from
 * ThreadListViewModel.groupState. The adapter's positions run through filteredGroups first and
 * then through groups. Title entries become MyForumHolder or AllForumHolder rows, and other
 * entries become group cards. On creation it starts loading any list that holds at most one entry,
 * and the view observes groupState, the selected position and the refresh tracker to update rows.
 * The all-groups title row gets a retry button wired to GroupTitleClickListener.
 */
package forum.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseFragment;
import clicks.GroupClickListener;
import app.feed.GroupListCallback;
import handlers.StateHandler;
import app.adapters.AllForumHolder;
import app.adapters.ForumHolder;
import app.adapters.GroupCardHolder;
import app.adapters.MyForumHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import login.DataObserver;
import observers.PositionObserver;
import app.viewmodel.GroupTabsViewModel;
import app.viewmodel.ThreadListViewModel;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.GroupObject;

import java.util.List;

public class GroupListFragment extends BaseFragment {

    public static final int DEFAULT_ARG = 0;

    public RecyclerView recyclerView;
    public TextView titleView;

    public ThreadListViewModel viewModel;
    public GroupTabsViewModel sharedViewModel;


    public GroupListAdapter adapter;


    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        setHasOptionsMenu(false);
        viewModel = new ViewModelProvider(E()).get(ThreadListViewModel.class);

        // A list with no more than one entry is treated as not loaded yet; the user's groups come
        // through loadGroups.
        if (viewModel.groupState.filteredGroups.size() <= 1)
            viewModel.loadGroups();
        if (viewModel.groupState.groups.size() <= 1) {
            // The tracker is started before the request is sent, so an all-groups title row bound
            // meanwhile shows as loading. GroupListCallback hands the result to onGroupListLoaded.
            viewModel.refreshTracker.start();
            viewModel.threadRepository.api.getForumGroups().enqueue(new GroupListCallback(viewModel.onGroupListLoaded));
        }

        sharedViewModel = new ViewModelProvider(E()).get(GroupTabsViewModel.class);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_group_list, container, false);
        titleView = v.findViewById(R.id.gTitlePin);
        recyclerView = v.findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(false);

        adapter = new GroupListAdapter();

        recyclerView.setAdapter(adapter);

        viewModel.groupStateLiveData.observe(getViewLifecycleOwner(), new StateHandler(3, this));
        viewModel.selectedPosition.observe(getViewLifecycleOwner(), new PositionObserver(5, this));
        // a load of all groups ended: their title row shows the spinner, or the error with retry
        viewModel.refreshTrackerLiveData.observe(getViewLifecycleOwner(), tracker -> adapter.o(viewModel.groupState.filteredGroups.size()));

        return v;
    }


    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
    }


    /**
     * Holds no copy of the lists, so every call reads the current groupState lists and their
     * sizes.
     */
    public final class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final GroupListFragment fragment = GroupListFragment.this;

        /**
         * Given to each title holder as its listener.
         */
        public DataObserver callback = new DataObserver(9, this);

        @Override
        public final int getItemViewType(int position) {
            // Every position gets its own view type, so onCreateViewHolder receives the position
            // and picks the holder from that item. As a result, holders are never shared
            // between positions.
            return position;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            // Positions run through filteredGroups first, then continue in groups
            List<GroupObject> list = viewModel.groupState.filteredGroups;
            // Example: with 3 entries in filteredGroups and 5 in groups, position 2 reads
            // filteredGroups.get(2), while position 4 becomes 1 and reads groups.get(1).
            int size = viewModel.groupState.filteredGroups.size();
            if (position < size) {
                list = viewModel.groupState.filteredGroups;
            }
            else {
                position -= size;
                list = viewModel.groupState.groups;
            }
            GroupObject entry = list.get(position);
            // Only title entries get a listener, an attach listener and a retry button; every
            // other entry becomes a plain card.
            if (entry.isTitle()) {

                ForumHolder holder = entry.isMyTitle() ? new MyForumHolder(parent) : new AllForumHolder(parent);
                holder.listener = callback;
                // The holder's own attachListener is registered, so the holder is told when its
                // item view is attached or detached.
                holder.itemView.addOnAttachStateChangeListener(holder.attachListener);

                GroupTitleClickListener listener = new GroupTitleClickListener(this, holder);
                holder.retryButton.setOnClickListener(listener);

                return holder;
            }
            return new GroupCardHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            // The list and index are worked out from the position the same way onCreateViewHolder
            // does.
            if (viewHolder instanceof GroupCardHolder) {
                GroupCardHolder holder = (GroupCardHolder) viewHolder;
                ThreadListViewModel.GroupListState state = viewModel.groupState;
                List<GroupObject> list = state.filteredGroups;
                int size = state.filteredGroups.size();
                if (position < size) {
                    list = viewModel.groupState.filteredGroups;
                }
                else {
                    position -= size;
                    list = state.groups;
                }
                GroupObject group = list.get(position);
                // Group ids in notifiedGroupIds show the notify marker (0 = VISIBLE), others hide it (8 =
                // GONE). loadThread removes the id when a type 0 thread is opened.
                if (viewModel.groupState.notifiedGroupIds.contains(group.getId())) {
                    holder.notifyLayout.setVisibility(0);
                } else {
                    holder.notifyLayout.setVisibility(8);
                }
                holder.nameText.setText(group.getName());
                holder.descText.setText(group.getDesc());
                RequestCreator request = Picasso.get().load(group.getIcon());
                request.placeholder(2131232341);
                request.into(holder.iconImage, null);
                holder.itemView.setOnClickListener(new GroupClickListener(this, holder, group, 1));
                return;
            }
            if (viewHolder instanceof MyForumHolder) {
                ForumHolder holder = (ForumHolder) viewHolder;
                // The not-member notice shows while filteredGroups has one entry or none, and
                // hides once a second entry exists.
                boolean hasInfo = viewModel.groupState.filteredGroups.size() > 1;
                holder.notMemberView.setVisibility(hasInfo ? 8 : 0);
            }
            else if (viewHolder instanceof AllForumHolder) {
                ForumHolder holder = (ForumHolder) viewHolder;
                // The loading notice likewise shows until groups holds more than one entry, and
                // the spinner follows refreshTracker.loading.
                boolean isRefreshing = viewModel.groupState.groups.size() > 1;
                holder.loadInfoView.setVisibility(isRefreshing ? 8 : 0);
                holder.setLoading(viewModel.refreshTracker.loading);
            }
        }

        @Override
        public final int getItemCount() {
            ThreadListViewModel.GroupListState state = viewModel.groupState;
            // Example: 3 + 5 gives 8 rows, the same split that onCreateViewHolder and
            // onBindViewHolder walk.
            int size = state.filteredGroups.size() + state.groups.size();
            return size;
        }
    }

}
