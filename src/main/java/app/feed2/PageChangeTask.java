/*
 * Turns a pager position into a tab type code and stores it in TabSortViewModel.selectedTab.
 */
package app.feed2;

import app.viewmodel.TabSortViewModel;

import java.util.ArrayList;

public final class PageChangeTask implements Runnable {
    public final MainTabFragment owner;
    public final int position;

    @Override
    public final void run() {
        MainTabFragment owner = this.owner;
        int position = this.position;
        TabSortViewModel viewModel = owner.viewModel;
        ArrayList<Integer> order = viewModel.getTabOrder();
        // The order is read when the task runs: with order [6, 0, 2] and position 0, selectedTab
        // becomes 6.
        viewModel.selectedTab.setValue(order.get(position));
    }

    public PageChangeTask(MainTabFragment mainTabFragment, int selectedPosition) {
        owner = mainTabFragment;
        position = selectedPosition;
    }
}
