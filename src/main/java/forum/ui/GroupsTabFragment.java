/*
 * Hosts the groups screen as scrollable tabs over a ViewPager2, with one page per entry in
 * GroupTabsViewModel.tabsByName. Each page is built from its tab's GroupArgs. Tabs whose groupId
 * is 2 get a GroupDetailFragment, which later looks up the same GroupArgs by its pageType, and all
 * other tabs get a GroupListFragment. The view observes the view model's tab state and selected
 * index for changes.
 */
package forum.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import actions.TabTitleStrategy;
import app.listeners.BaseFragment;
import app.feed.AppComponent;
import app.auth.ResultHandler;
import app.adapters.GroupArgs;
import login.MultiResultListener;
import app.viewmodel.GroupTabsViewModel;

import com.zenrovik.android.addiszena.R;

public class GroupsTabFragment extends BaseFragment {

    public static final int DEFAULT_TAB = 0;

    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    /**
     * GroupDetailFragment reads its tab arguments from a GroupTabsViewModel obtained the same way.
     */
    public GroupTabsViewModel viewModel;

    public GroupsPagerAdapter pagerAdapter;


    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);

        setHasOptionsMenu(false);

        viewModel = new ViewModelProvider(E()).get(GroupTabsViewModel.class);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so the root is not attached here and its own layout_ parameters
        // from XML are not applied.
        View view = inflater.inflate(R.layout.fragment_groups_tab, null, false);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewpager);


        // Scrollable mode lets any number of tabs fit by scrolling instead of being squeezed.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        getBaseActivity().X().r(R.string.app_name);


        pagerAdapter = new GroupsPagerAdapter(this);

        viewPager.setAdapter(pagerAdapter);
        // attach keeps tab selection and page scrolling in step both ways; TabTitleStrategy
        // supplies each tab's title.
        new TabLayoutMediator(tabLayout, viewPager, new TabTitleStrategy(this)).attach();

        viewModel.tabStateLiveData.observe(getViewLifecycleOwner(), new ResultHandler(9, this));
        viewModel.selectedIndexLiveData.observe(getViewLifecycleOwner(), new MultiResultListener(7, this));

        // setUpdateFirstUse(36) is called only while the "UpdateFirstUse36" preference is missing or
        // true.
        if (AppComponent.instance.prefs.prefs.getBoolean("UpdateFirstUse36", true)) {
            AppComponent.instance.prefs.setUpdateFirstUse(36);
        }

        return view;
    }

    @Override
    public final void a0() {
        Y = true;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Y = true;
    }


    public final class GroupsPagerAdapter extends FragmentStateAdapter {


        public GroupsPagerAdapter(Fragment fragment) {
            super(fragment);
        }


        @Override
        public final Fragment createFragment(int position) {

            // Tabs are looked up by the page position, a tab's memberCount, which must therefore
            // cover 0 up to getItemCount() minus 1.
            GroupArgs tabDesc = viewModel.findTabByType(position);
            BaseFragment fragment;
            // groupId 2 marks a tab that shows one group's threads; its pageType is the tab's
            // memberCount, so the page can find its GroupArgs again.
            if (tabDesc.groupId == 2) {
                GroupDetailFragment detail = new GroupDetailFragment(0);
                detail.pageType = tabDesc.memberCount;
                fragment = detail;
            } else {
                fragment = new GroupListFragment();
            }
            // Pages carry only an empty Bundle; their data comes from the view models.
            fragment.setArguments(new Bundle());
            return fragment;
        }

        @Override
        public final int getItemCount() {
            // One page per entry in tabsByName; createFragment must find a tab for each position
            // below this count.
            return viewModel.tabsByName.size();
        }

        // tabState changes (ResultHandler 9): status 0 all tabs, 3 a tab added, 5 changed, 7 removed;
        // a tab's position is its memberCount
        public final void refresh() {
            n();
        }

        public final void applyUpdate(Object tab) {
            p(((GroupArgs) tab).memberCount);
        }

        public final void applyLoaded(Object tab) {
            o(((GroupArgs) tab).memberCount);
        }

        public final void applyRemoval(Object tab) {
            r(((GroupArgs) tab).memberCount);
        }

        /** The selected tab (MultiResultListener 7), kept in the view model. */
        public final void setSelected(int index) {
            viewModel.selectedIndex = index;
        }
    }

}
