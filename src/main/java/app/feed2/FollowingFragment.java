/*
 * A category feed for the "following_news" key whose behaviour depends on how many tags the user
 * follows. X reads the followed tags from the tag table, and they are read again whenever the
 * sliding panel collapses with a changed count. Below three tags, the retry and stale-refresh
 * paths open the panel instead of loading, and the status row turns into a prompt to select tags.
 * onCreateView places a TagsFragment in the panel through a fragment transaction, and the options
 * menu item toggles the panel open or shut.
 */
package app.feed2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrovik.android.addiszena.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import app.adapters.StatusViewHolder;
import app.feed.AppComponent;
import app.storage.TagTable;
import app.textinput.endicon.EndIconClickListener;
import login.LoadCallbacks;
import tags.TagListListener;

public class FollowingFragment extends CategoryFragment {





    public FollowingFragment() {
        super("following_news", 5);
    }

    @Override
    public final void createAdapter() {
        getContext();
        adapter = new ErrorStateAdapter();
    }


    public SlidingUpPanelLayout slidingPanel;
    public TextView followCountText;
    public ArrayList<String> followedTags = new ArrayList<>();

    /**
     * Only the collapse matters, and it compares sizes, not contents: swapping one tag for another
     * at the same count triggers no reload.
     */
    public SlidingUpPanelLayout.d_2 panelListener = new SlidingUpPanelLayout.d_2() {
        @Override
        public  void b(final  SlidingUpPanelLayout.PanelState state){
            if (state == SlidingUpPanelLayout.PanelState.COLLAPSED && (followedTags.size() != tagStore.getFollowed().size())){
                followedTags = tagStore.getFollowed();
               onRetry();
            }
        }

        @Override
        public void a(float slideOffset) {

        }
    };

    @Override
    public final void onRetry(){
        // The thresholds differ: the panel starts open below two tags, this method and
        // refreshIfStale open it below three, and refreshIfAttached collapses it at two or more.
        // With exactly two tags the panel starts collapsed, yet a retry reopens it.
        if (followedTags.size() < 3){
           slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
        else {
            viewModel.refresh();
        }
    }

    @Override
    public final void X(Bundle b){
        super.X(b);
        setHasOptionsMenu(true);
        try {
            // Both reads share one try: if getTagTable throws, tagStore stays null and
            // followedTags keeps its empty list, and panelListener later reads tagStore.
            tagStore = AppComponent.instance.database.getTagTable();
            followedTags = tagStore.getFollowed();
        }
        catch (Exception ex){
            Log.e("addiszena_db", "read all Tags", ex);
        }

    }

    public TagTable tagStore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment

         View rootView = inflater.inflate(R.layout.fragment_following, container, false);

        slidingPanel = (SlidingUpPanelLayout) rootView.findViewById(R.id.sliding_layout);
        // Zero or one followed tag opens the panel at once; two or more start it collapsed.
        slidingPanel.setPanelState(followedTags.size() < 2 ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED);
        synchronized (slidingPanel.a0) {
            slidingPanel.a0.add(panelListener);
        }
        followCountText = rootView.findViewById(R.id.followCountText);
        // The count is passed twice, once to choose the plural form and once as the number shown.
        followCountText.setText(getResources().getQuantityString(
                R.plurals.follow_count, followedTags.size(), followedTags.size()));
        TagListListener listener = new TagListListener(this);
        // put the tag list into the sliding panel
        androidx.fragment.app.z fragmentManager = F();
        androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
        TagsFragment tagsFragment = new TagsFragment();
        Bundle args = new Bundle();
        // The TagsFragment gets fromNav false through its arguments and the TagListListener by
        // direct assignment, so the listener is set only on this instance.
        args.putBoolean("fromNav", false);
        tagsFragment.setArguments(args);
        tagsFragment.listener = listener;
        transaction.f(R.id.tagListView, tagsFragment, null);
        transaction.h();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(false);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
        swipeRefresh.setColorSchemeResources(
                R.color.colorAccent, R.color.colorPrimaryDark);
        swipeRefresh.setOnRefreshListener(new LoadCallbacks(5, this));
        return rootView;
    }

    @Override
    public void refreshIfAttached() {
        // With two or more tags, an expanded panel is collapsed before the base refresh runs; the
        // returned flag is ignored.
        if (followedTags.size() > 1){
            isSortable();
        }
        super.refreshIfAttached();
    }


    @Override
    public void refreshIfStale() {
        if (followedTags.size() < 3){
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
        else {
            super.refreshIfStale();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.tags, menu);
    }

    @Override
    public boolean e0(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_tags) {
            // Any state other than EXPANDED, a sliding one included, opens the panel.
            slidingPanel.setPanelState(slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED ? SlidingUpPanelLayout.PanelState.COLLAPSED : SlidingUpPanelLayout.PanelState.EXPANDED);
            return true;
        }

        return false;
    }

    @Override
    public final boolean isSortable(){
        // Collapses the panel only if it is expanded, and returns true only when that collapse
        // happened.
        boolean collapse =  slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
        if (collapse) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        return collapse;
    }
    @Override
    public final void g0() {
        Y = true;
    }

    public final class ErrorStateAdapter extends CategoryAdapter {
        public final FollowingFragment fragment = FollowingFragment.this;
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof StatusViewHolder) {

                final StatusViewHolder statusHolder = ((StatusViewHolder) holder);
                // Uses the same three-tag threshold as onRetry, so the label, icon and message
                // match what a retry will do.
                final boolean showSelect = followedTags.size() < 3;
                statusHolder.retryButton.setOnClickListener(new EndIconClickListener(2, this));
                // While hasMore() is true the progress bar shows and the error view is hidden;
                // otherwise it is the reverse.
                final boolean isLoading = hasMore();
                statusHolder.retryButton.setText(showSelect ? R.string.do_select : R.string.retry);
                statusHolder.logoImage.setImageResource(showSelect ? R.drawable.ic_add_category :  R.drawable.ic_net_err);
                statusHolder.infoText.setText(showSelect ? R.string.follow_info : R.string.networkErrorMsg);
                statusHolder.errorView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
                statusHolder.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);

            } else {
                super.onBindViewHolder(holder, position);
            }
        }
    }

}
