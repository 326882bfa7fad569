package clicks;

import android.view.View;

import app.adapters.GroupArgs;
import app.adapters.GroupCardHolder;
import app.viewmodel.GroupTabsViewModel;

import com.zenrovik.android.addiszena.models.GroupObject;

import forum.ui.GroupListFragment;

/**
 * A group card tapped: the group gets a tab of kind 2 after the others (once) and that tab is
 * selected. Its unread dot goes, as opening the thread clears the group's unread mark.
 */
public final class GroupClickListener implements View.OnClickListener {
    public final GroupListFragment.GroupListAdapter adapter;
    public final GroupCardHolder holder;
    public final GroupObject group;
    public final int kind;

    public GroupClickListener(GroupListFragment.GroupListAdapter adapter, GroupCardHolder holder, GroupObject group, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        GroupTabsViewModel tabs = adapter.fragment.sharedViewModel;
        GroupArgs tab = tabs.tabsByName.get(group.getName());
        if (tab == null) {
            // memberCount is the tab's position; the group's id is its thread id
            tab = new GroupArgs(2, tabs.tabsByName.size(), group.getName(), group, group.getId());
            tabs.tabsByName.put(tab.groupName, tab);
            tabs.tabState.status = 3;
            tabs.tabState.position = tab.memberCount;
            tabs.tabState.data = tab;
            tabs.tabStateLiveData.setValue(tabs.tabState);
        }
        holder.notifyLayout.setVisibility(View.GONE);
        tabs.selectedIndex = tab.memberCount;
        tabs.selectedIndexLiveData.setValue(tab.memberCount);
    }
}
