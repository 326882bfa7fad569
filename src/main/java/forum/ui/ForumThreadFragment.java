package forum.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.CallbackDispatcher;
import app.ui.ClickDispatcher;

import com.zenrovik.android.addiszena.R;

import db.LoadTracker;

/**
 * A thread screen: the posts, a bar naming the post being replied to, and the input with its send
 * button for members or the join button for others.
 */
public abstract class ForumThreadFragment extends ThreadListFragment {

    public String forumId;
    public View actionButton, inputBar, sendButton;
    public TextView replyView;

    public ForumThreadFragment() {
    }

    public ForumThreadFragment(int type) {
        super(type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_thread, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        inputView = view.findViewById(R.id.inputView);
        inputBar = view.findViewById(R.id.inputBar);
        sendButton = view.findViewById(R.id.sendButton);
        replyView = view.findViewById(R.id.replyView);
        actionButton = view.findViewById(R.id.actionButton);

        adapter = new ThreadListAdapter();
        recyclerView.setAdapter(adapter);
        sendButton.setOnClickListener(new ClickDispatcher(3, this));

        viewModel.threadStateLiveData.observe(getViewLifecycleOwner(), new CallbackDispatcher(1, this));
        viewModel.groupLiveData.observe(getViewLifecycleOwner(), state -> {
            boolean replying = state.replying && state.selectedPost != null;
            replyView.setVisibility(replying ? View.VISIBLE : View.GONE);
            if (replying) replyView.setText(getString(R.string.forum_replying_to, state.selectedPost.getRepToTitle()));
        });
        viewModel.loadingTrackerLiveData.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        return view;
    }

    /** While a load or a send runs, sending waits; a failed first load turns its row to retry. */
    public final void onLoadingChanged(LoadTracker tracker) {
        sendButton.setEnabled(!tracker.loading);
        if (tracker.status == 3 && viewModel.threadList.size() > 0 && viewModel.threadList.get(0).getItemType() == -1)
            adapter.o(0);
    }

    /** Members write posts; others see the join button. */
    public final void showJoinState(boolean joined) {
        inputBar.setVisibility(joined ? View.VISIBLE : View.GONE);
        actionButton.setVisibility(joined ? View.GONE : View.VISIBLE);
    }

    /** The joined flag changed (initialLoad): the bar and the join/leave menu item follow it. */
    public final void onStateChanged(Boolean joined) {
        showJoinState(joined);
        if (E() != null) E().invalidateOptionsMenu();
    }
}
