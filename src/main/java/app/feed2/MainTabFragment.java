/*
 * Hosts the category pages in a ViewPager2 with a scrollable TabLayout, and opens the trending
 * sheet from the options menu. TabPagerAdapter gets its page list from
 * TabSortViewModel.getTabOrder() and turns each integer code into a category fragment. Each page
 * change is posted as a PageChangeTask, which writes the matching code back to the same view
 * model. The trending action uses FeedViewModel's current item or a copy cached on file, then
 * either starts a network fetch or hands the item straight to onTrendingLoaded. onCreateView must
 * have run before that action, since it builds trendingDialog and registers the observers.
 */
package app.feed2;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.feed.AppComponent;
import app.feed.LocalStorage;
import app.feed.NewsRepository;
import app.feed.TrendingResponseHandler;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.ViewItemList;
import app.auth.ResultHandler;
import app.adapters.TrendingBottomSheet;
import app.viewmodel.FeedViewModel;
import app.viewmodel.TabSortViewModel;
import app.listeners.BaseFragment;
import app.auth2.LoadObserver;
import login.LoginCallback;
import login.MultiResultListener;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;

/**
 * The main feed fragment where the category pages are shown in tabs,
 * in the order given by the tab view model.
 */

public class MainTabFragment extends BaseFragment {

    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    public TrendingBottomSheet trendingDialog;
    /**
     * Shared with PageChangeTask, which reads the tab order from it and writes the selected tab
     * code into it.
     */
    public TabSortViewModel viewModel;
    public FeedViewModel trendingViewModel;

    public MainTabFragment() {
        // Required empty public constructor
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the trend action never appears.
        setHasOptionsMenu(true);       //options allowed
        // Both view models come from a ViewModelProvider keyed on E(), so code asking the same
        // owner for these classes gets these same instances.
        viewModel = new ViewModelProvider(E()).get(TabSortViewModel.class);
        trendingViewModel = new ViewModelProvider(E()).get(FeedViewModel.class);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_tab, menu);
    }

    @Override
    public final boolean e0(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_trend) {
            AppComponent.instance.logger.log(" live test from Tab");
            NewsRepository.ensureInstance();
            ViewItemList.TrendingItem trending = trendingViewModel.trendingItem.getValue();
            if (trending == null) {
                // Fall back to the copy cached on disk
                LocalStorage fileStore = AppComponent.instance.userStore;
                new ViewItemList.TrendingItem();
                // Reads a serialized TrendingItem from the app's private files. Any failure,
                // including a missing file or an object of another class, is logged and replaced
                // by a new empty TrendingItem, so trending is never null after this block.
                try (FileInputStream fileStream = fileStore.context.openFileInput("TrendingNews.bin")) {
                    ObjectInputStream objectStream = new ObjectInputStream(fileStream);
                    trending = (ViewItemList.TrendingItem) objectStream.readObject();
                    objectStream.close();
                } catch (Exception e) {
                    Log.e("TrendingNews", e.getMessage(), e);
                    trending = new ViewItemList.TrendingItem();
                }
            }
            // A request starts only when fetchTrigger is not already loading and mustUpdate() says
            // the item is due. Otherwise, including while a fetch is in flight, the current item
            // goes straight to onTrendingLoaded without a network call.
            if (!trendingViewModel.fetchTrigger.loading && trending.mustUpdate()) {
                trendingViewModel.fetchTrigger.start();
                NewsRepository.ensureInstance();
                NewsRepository repository = NewsRepository.instance;
                // The call completes asynchronously, and TrendingResponseHandler receives
                // onTrendingLoaded to deliver the result.
                repository.api.getTrendingNews().enqueue(new TrendingResponseHandler(repository, trendingViewModel.onTrendingLoaded));
            } else {
                trendingViewModel.onTrendingLoaded.onTrending(trending, true);
            }
            // The dialog opens in both branches, and its content arrives through onTrendingLoaded.
            // trendingDialog is created in onCreateView, so this needs the view to exist.
            trendingDialog.sheet.show();
            return true;
        }
        // Other items are left unconsumed so other menu handlers can process them.
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab, null);

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        viewPager = (ViewPager2) view.findViewById(R.id.viewpager);

        trendingDialog = new TrendingBottomSheet(getContext(), new LoginCallback(9, this));

        // Keeps one page on each side of the current one created, so a neighbour is ready before
        // the swipe reaches it.
        viewPager.setOffscreenPageLimit(1);
        // The adapter reads the tab order from viewModel in its constructor, so viewModel must
        // already be assigned in X.
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        viewPager.setAdapter(adapter);

        new TabLayoutMediator(tabLayout, viewPager, new LoadObserver(7, this)).a();

        // From here on, every position the callback receives is posted as a PageChangeTask.
        viewPager.w.a.add(pageChangeListener);

        // Observers are bound to getViewLifecycleOwner(), so they stop when the view is destroyed
        // and a recreated view does not stack duplicates.
        trendingViewModel.trendingItem.observe(getViewLifecycleOwner(), new ResultHandler(8, this));
        trendingViewModel.fetchTriggerLiveData.observe(getViewLifecycleOwner(), new MultiResultListener(6, this));
        return view;
    }

    @Override
    public final void a0() {
        Y = true;
    }

    @Override
    public final void g0() {
        Y = true;
    }

    @Override
    public final void k0(Bundle savedInstanceState, View view) {
        getBaseActivity().X().r(R.string.app_name);

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Page i shows the fragment for the code tabTypes.get(i), and the page count is the length of
     * that list.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {

        public ArrayList<Integer> tabTypes;

        public TabPagerAdapter(MainTabFragment fragment) {
            super(fragment);
            tabTypes = viewModel.getTabOrder();
        }

        @Override
        public final Fragment createFragment(int sectionNumber) {
            Fragment fragment = null;
            // Codes 0 to 6 each pick one fragment with an empty argument Bundle. Codes 2, 4 and 6
            // equal the numbers SportsFragment, TechFragment and TopNewsFragment pass to their
            // super constructor. Any other code leaves fragment null, and null is returned.
            // Example: the order [6, 0, 2] gives TopNews, News and Sports at pages 0, 1 and 2.
            switch (tabTypes.get(sectionNumber)) {
                case 0: {
                    fragment = new NewsFragment();
                    Bundle args = new Bundle();
                    fragment.setArguments(args);
                    break;
                }
                case 1: {
                    fragment = new BusinessFragment();
                    Bundle args = new Bundle();
                    fragment.setArguments(args);
                    break;
                }
                case 2: {
                    fragment = new SportsFragment();
                    Bundle args = new Bundle();
                    fragment.setArguments(args);
                    break;
                }
                case 3: {
                    fragment = new SocialFragment();
                    Bundle args = new Bundle();
                    fragment.setArguments(args);
                    break;

                }
                case 4: {
                    fragment = new TechFragment();
                    Bundle args = new Bundle();
                    fragment.setArguments(args);
                    break;
                }
                case 5: {
                    fragment = new FollowingFragment();
                    Bundle args = new Bundle();
                    fragment.setArguments(args);
                    break;
                }

                case 6: {
                    fragment = new TopNewsFragment();
                    Bundle args = new Bundle();
                    fragment.setArguments(args);
                    break;
                }
            }
            return fragment;
        }

        @Override
        public final int getItemCount() {
            return tabTypes.size();
        }


    }

    /**
     * Positions are not handled inline but posted to viewPager's queue, so PageChangeTask runs on
     * the UI thread after the current pass finishes.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {

        @Override
        public final void c(int position) {
            // notify the viewmodel
            viewPager.post(new PageChangeTask(MainTabFragment.this, position));
        }
    };

}
