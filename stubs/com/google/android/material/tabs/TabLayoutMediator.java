// Stand-in for com.google.android.material.tabs.TabLayoutMediator: one tab per ViewPager2 page, titled by the
// strategy; tab taps page the pager, page changes select the tab, adapter changes rebuild the tabs.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    final TabLayout tabs;
    final ViewPager2 pager;
    final TabConfigurationStrategy strategy;
    RecyclerView.e_2 adapter;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        tabs = tabLayout;
        pager = viewPager;
        this.strategy = strategy;
    }

    /**
     * Calling attach a second time registers the observer and page callback again; Material's
     * mediator throws IllegalStateException when already attached.
     */
    public void attach() {
        adapter = pager.getAdapter();
        if (adapter == null) throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        // Only onChanged rebuilds the tabs, so item inserts, removals or moves leave them stale;
        // Material's mediator repopulates on every kind of adapter change.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { populate(); }
        });
        pager.w.a.add(new ViewPager2.OnPageChangeCallback() {
            @Override public void c(int position) { tabs.selectTab(tabs.getTabAt(position)); }
        });
        tabs.listener = position -> pager.setCurrentItem(position, true);
        populate();
    }

    /** attach */
    public void a() { attach(); }

    void populate() {
        tabs.removeAllTabs();
        for (int i = 0; i < adapter.j(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            strategy.onConfigureTab(tab, i);
            tabs.addTab(tab);
        }
        tabs.selectTab(tabs.getTabAt(pager.getCurrentItem()));
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }
}
