/*
 * Shows one group's threads as a page of the groups tabs and lets the user join, leave, refresh or
 * view the group. On creation it looks up its GroupArgs in GroupTabsViewModel by pageType, points
 * threadId at the group and calls loadThread, which fills viewModel.currentGroup; isJoined and the
 * menu read that state afterwards. Joining and leaving each change the messaging subscription,
 * post the action to the server, update the stored group map and the shared groupState, and then
 * publish that state.
 */
package forum.ui;

import app.ui.MenuClickListener;
import app.bridge.ObserverAdapter;
import app.feed.AppComponent;
import app.feed.UserRepository;
import app.adapters.GroupArgs;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.messaging.SubscriptionManager;
import app.viewmodel.GroupTabsViewModel;
import app.viewmodel.ThreadListViewModel;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.NoOpCallback;
import androidx.lifecycle.ViewModelProvider;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.network.models.ServePost;

import java.util.HashMap;

public class GroupDetailFragment extends ForumThreadFragment {

    public static final int DEFAULT_ARG = 0;

    /**
     * Selects which tab's GroupArgs this page uses; GroupsTabFragment sets it to the tab's
     * memberCount before the page is created.
     */
    public int pageType = 1;
    public GroupArgs arguments;


    public GroupDetailFragment(int type) {
        super(0);
    }

    public GroupDetailFragment() {
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        setHasOptionsMenu(true);
        // arguments must be set before loadThread, which reads the threadId taken from it.
        // loadThread in turn sets currentGroup, which isJoined dereferences, so the log line must
        // come after it.
        arguments = new ViewModelProvider(E()).get(GroupTabsViewModel.class).findTabByType(pageType);
        forumId = threadId = arguments.groupDescription;
        loadThread();
        Log.i("Group", " isJoined:   " + isJoined());
    }

    @Override
    public final boolean isJoined() {
        // Type 2 groups count as joined for everyone; for other types, membership means the group
        // id is in groupState.groupIds.
        return viewModel.currentGroup.type == 2 || viewModel.groupState.groupIds.contains(arguments.groupDescription);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        actionButton.setOnClickListener(new MenuClickListener(4, this));
        // The join state is drawn once here from the current state; later changes arrive as
        // initialLoad values, which joining, leaving and loadThread set to the joined flag.
        showJoinState(isJoined());

        viewModel.initialLoad.observe(getViewLifecycleOwner(), new ObserverAdapter(3, this));

        return view;
    }


    public final void joinGroup() {
        ThreadListViewModel viewModel = this.viewModel;
        GroupObject group = arguments.group;

        UserRepository client = UserRepository.getInstance();
        String id = group.getId();
        // The topic name is "Group_" plus the group id, e.g. "Group_42"; leaving unsubscribes the
        // same name.
        SubscriptionManager.subscribe("Group_" + id);
        // None of the local changes below depend on the result of this request.
        client.postUserAction(new ServePost().set("group", id).set("action", 1), "group", 1, new NoOpCallback(2));

        // The stored joined-groups map is read, changed and written back whole, keyed by group id,
        // so joining twice just overwrites the entry.
        HashMap<String, GroupObject> joined = AppComponent.instance.userStore.readMyGroups();
        joined.put(group.getId(), group);
        AppComponent.instance.userStore.writeMyGroups(joined);

        ThreadListViewModel.GroupListState state = viewModel.groupState;
        // The duplicate check keeps a repeat join from inserting the group twice. The group goes
        // in at index 1, after the first entry, so filteredGroups must already hold at least one
        // entry or add throws IndexOutOfBoundsException.
        if (!state.groupIds.contains(group.getId())) {
            state.filteredGroups.size();
            state.filteredGroups.add(1, group);
            state.groupIds.add(group.getId());
            state.offset = 0;
        }
        // Both values are published even when nothing changed; initialLoad TRUE marks the page as
        // joined.
        viewModel.groupStateLiveData.setValue(viewModel.groupState);
        viewModel.initialLoad.setValue(Boolean.TRUE);
    }


    @Override
    public final boolean e0(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.popup_join_forum) {
            joinGroup();
            return true;
        }
        if (itemId == R.id.popup_leave_forum) {
            ThreadListViewModel viewModel = this.viewModel;
            GroupObject group = arguments.group;

            String id = group.getId();
            UserRepository client = UserRepository.getInstance();
            SubscriptionManager.unsubscribe("Group_" + id);
            // Action 0 mirrors the join's action 1, with the same "group" key and callback.
            client.postUserAction(new ServePost().set("group", id).set("action", 0), "group", 0, new NoOpCallback(2));

            HashMap<String, GroupObject> joined = AppComponent.instance.userStore.readMyGroups();
            joined.remove(id);
            AppComponent.instance.userStore.writeMyGroups(joined);

            ThreadListViewModel.GroupListState state = viewModel.groupState;
            // Matched by id: the joined list holds the stored copies, and GroupObject has no equals.
            if (state.groupIds.contains(group.getId())) {
                state.filteredGroups.indexOf(group);
                state.filteredGroups.removeIf(g -> id.equals(g.getId()));
                state.groupIds.remove(group.getId());
                state.offset = 0;
            }
            viewModel.groupStateLiveData.setValue(viewModel.groupState);
            viewModel.initialLoad.setValue(Boolean.FALSE);

            return true;
        }
        if (itemId == R.id.popup_forum_refresh) {
            viewModel.loadThreads(true);
            return true;
        }
        if (itemId == R.id.popup_forum_info) {
            GroupObject group = arguments.group;

            final Dialog alertDialog = new Dialog(getContext());
            // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows only the group_info
            // layout.
            alertDialog.requestWindowFeature(1);
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setContentView(R.layout.group_info);

            TextView textView = alertDialog.findViewById(R.id.groupName);
            TextView textView2 = alertDialog.findViewById(R.id.groupDec);
            ImageView imageView = alertDialog.findViewById(R.id.groupIcon);
            textView.setText(group.getName());
            textView2.setText(group.getDesc());
            RequestCreator request = Picasso.get().load(group.getIcon());
            // The placeholder resource shows until Picasso has loaded the icon; the null callback
            // means no load result is reported.
            request.placeholder(2131232341);
            request.into(imageView, null);

            alertDialog.show();
            return true;
        }

        return false;
    }


    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.group_popup_menu, menu);
        // Only one of join and leave stays visible: join is hidden for members and leave for
        // non-members.
        menu.findItem(this.isJoined() ? R.id.popup_join_forum : R.id.popup_leave_forum).setVisible(false);
    }

}
