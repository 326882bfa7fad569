package actions;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrovik.android.addiszena.R;

import app.adapters.GroupArgs;
import forum.ui.GroupsTabFragment;

/**
 * Titles the forum tabs: the group list tab (kind 1) by its string, a group's tab by its name.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final GroupsTabFragment fragment;

    public TabTitleStrategy(GroupsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        GroupArgs args = fragment.viewModel.findTabByType(position);
        if (args.groupId == 1) tab.setText(R.string.forum_tab_groups);
        else tab.setText(args.groupName);
    }
}
