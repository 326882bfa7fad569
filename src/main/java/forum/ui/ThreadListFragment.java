/*
 * Base for pages that show the posts of one thread or group from ThreadListViewModel and let the
 * user reply to them and delete them. A subclass sets threadId, and type when needed, then calls
 * loadThread. That call replaces threadList for a new id, creates a fresh ThreadState as
 * currentGroup, starts loading when the list is empty and publishes the joined flag. The nested
 * adapters read threadList and each post's replies live from the view model. They send reply taps
 * to quotePost, which requires isJoined, and send deletions to ThreadRepository, followed by a
 * threadState update.
 */
package forum.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseFragment;
import app.feed.AppComponent;
import app.feed.ThreadRepository;
import db.ListState;
import ui.feed.PostAdapter;
import ui.feed.ThreadBaseAdapter;
import app.adapters.EmptyGroupHolder;
import app.adapters.EmptyViewHolder;
import app.adapters.LoadHolder;
import app.adapters.LoadMoreHolder;
import app.adapters.ThreadPostHolder;
import app.adapters.ThreadReplyHolder;
import app.viewmodel.ThreadListViewModel;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.ThreadItem;
import com.zenrovik.android.addiszena.network.models.Post;
import com.zenrovik.android.addiszena.network.models.ThreadList;
import com.zenrovik.android.addiszena.network.models.ThreadPost;
import com.zenrovik.android.addiszena.network.models.ThreadReplay;

import java.util.ArrayList;

public abstract class ThreadListFragment extends BaseFragment {

    public ThreadListViewModel viewModel;
    public ThreadListAdapter adapter;
    public RecyclerView recyclerView;
    public EditText inputView;


    public String threadId;
    /**
     * Passed into ThreadList and ThreadState; type 2 counts as joined, and type 0 clears the
     * group's notify marker on load.
     */
    public int type = 0;


    public ThreadListFragment() {
    }

    public ThreadListFragment(int type) {
        this.type = type;
    }


    public final void loadThread() {
        // With no threadId nothing is loaded, and currentGroup keeps its earlier value.
        if (threadId != null) {

            ThreadListViewModel viewModel = this.viewModel;
            int type = this.type;

            // Parsing throws NumberFormatException for a non-numeric id. It also normalises the
            // text: "007" becomes 7, and the ThreadState below stores "7".
            int id = Integer.parseInt(threadId);
            // The list is kept when the same id is loaded again, so returning to a thread shows
            // what was already loaded.
            if (id != viewModel.threadList.getId()) {
                viewModel.threadList = new ThreadList(type, id);
            }

            // A new ThreadState on every load drops the draft, reply target and replying flag of
            // the previous one.
            ThreadState state = viewModel.currentGroup = new ThreadState(type, String.valueOf(id));
            viewModel.groupLiveData.setValue(state);

            // A default ThreadPost is added before the load starts, so the list is not empty while
            // loading.
            if (viewModel.threadList.isEmpty()) {
                viewModel.threadList.add(ThreadPost.defaultItem());
                viewModel.loadThreads(true);
            }
            viewModel.threadStateLiveData.setValue(viewModel.threadState);

            // Type 2 is always joined; other types check the id in groupState.groupIds, the same
            // rule GroupDetailFragment.isJoined uses.
            boolean isJoined = type == 2 ? true : viewModel.groupState.groupIds.contains(viewModel.currentGroup.threadId);
            viewModel.initialLoad.setValue(isJoined);

            if (type == 0) {
                String threadId = viewModel.currentGroup.threadId;
                ThreadListViewModel.GroupListState groupState = viewModel.groupState;
                try {
                    // Any exception here is only printed, so the write below still runs.
                    groupState.notifiedGroupIds.remove(threadId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ArrayList<String> notifiedGroupIds = viewModel.groupState.notifiedGroupIds;
                // Persists notifiedGroupIds after the removal so the cleared notify marker is stored as
                // well.
                AppComponent.instance.userStore.writeGroupsNotif(notifiedGroupIds);
            }

        }
    }

    public abstract boolean isJoined();


    /**
     * Starts a reply to post, but only for members; everyone else gets a message asking them to
     * join first. The reply target lives in currentGroup, so loadThread must have run, and the
     * state is republished through groupLiveData.
     */
    public final void quotePost(Post post) {
        if (isJoined()) {
            ThreadListViewModel viewModel = this.viewModel;
            ThreadState state = viewModel.currentGroup;
            state.replying = true;
            state.selectedPost = post;
            state.lock.getClass();
            viewModel.groupLiveData.setValue(viewModel.currentGroup);
        }
        else {
            getBaseActivity().showMessage(R.string.join_forum_first);
        }
    }


    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        viewModel = new ViewModelProvider(E()).get(ThreadListViewModel.class);
    }


    public final class ThreadListAdapter extends ThreadBaseAdapter {
        public final ThreadListFragment fragment = ThreadListFragment.this;

        /**
         * Rows map one-to-one onto viewModel.threadList, read live on every call.
         */
        @Override
        public final ThreadItem getThreadItem(int position) {
            return viewModel.threadList.get(position);
        }

        @Override
        public final int getItemCount() {
            return viewModel.threadList.size();
        }

        @Override
        public final void onReply(Post post) {
            quotePost(post);
        }

        @Override
        public final void onDelete(int position) {
            ThreadListViewModel viewModel = ThreadListFragment.this.viewModel;

            // The post id is read before the row leaves threadList, because afterwards position
            // points at the next row.
            int mainId = viewModel.threadList.get(position).id();
            ThreadRepository.removePost(mainId, viewModel.threadCounter);
            viewModel.threadList.remove(position);

            // removeAt(position) records which row went away so observers can update just that
            // row.
            viewModel.threadState.removeAt(position);
            viewModel.threadStateLiveData.setValue(viewModel.threadState);
        }

        @Override
        public final void onLoginRequired() {
            openLogin();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            ThreadItem item = getThreadItem(position);
            if (item.getItemType() == 0) {
                ThreadPost threadPost = (ThreadPost) item;

                ThreadPostHolder holder = new ThreadPostHolder(viewGroup);

                // The reply adapter is attached once, when the holder is created.
                if (threadPost.hasReplay()) {
                    ReplyListAdapter adapter2 = new ReplyListAdapter(threadPost, position);
                    holder.replyList.setAdapter(adapter2);
                }

                return holder;
            }

            int itemType = getThreadItem(position).getItemType();

            // -9 gives EmptyGroupHolder, -1 LoadHolder, -3 LoadMoreHolder, and any other type
            // EmptyViewHolder.
            if (itemType == -9) {
                return new EmptyGroupHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            }

            if (itemType != -3) {
                if (itemType != -1)
                    if (itemType != 0)
                        return new EmptyViewHolder(viewGroup);
                    else
                        return new ThreadPostHolder(viewGroup);
                return new LoadHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            }
            return new LoadMoreHolder(viewGroup, false);
        }
    }


    /**
     * Adapter for the replies nested under one ThreadPost, reading post.replays() live.
     */
    public final class ReplyListAdapter extends PostAdapter {
        public ThreadPost post;

        public int position;

        /**
         * position is the parent post's index in threadList when the holder was made; deleting a
         * reply looks the parent up again, as a post deleted above it moves it.
         */
        public ReplyListAdapter(ThreadPost post, int position) {
            this.post = post;
            this.position = position;
        }

        @Override
        public final ThreadItem getThreadItem(int position) {
            ThreadReplay replay = (ThreadReplay) post.replays().get(position);
            return replay;
        }

        @Override
        public final int getItemCount() {
            return post.replays().size();
        }

        @Override
        public final void onReply(Post post) {
            quotePost(post);
        }

        @Override
        public final void onDelete(int position) {
            ThreadListViewModel viewModel = ThreadListFragment.this.viewModel;
            int threadPosition = viewModel.threadList.indexOf(this.post);

            // The reply is fetched before removal, so its id goes to ThreadRepository and the same
            // object can then be removed from the parent's replies.
            Post post = (ThreadReplay) this.post.replays().get(position);
            ThreadRepository.removePost(post.id(), viewModel.threadCounter);

            viewModel.threadList.get(threadPosition).replays().remove(post);

            // No row is removed here: the parent's row is reported with status 5 at its current
            // position, since the reply list lives inside that row.
            ListState update = viewModel.threadState;
            update.position = threadPosition;
            update.status = 5;

            viewModel.threadStateLiveData.setValue(update);
        }

        @Override
        public final void onLoginRequired() {
            openLogin();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new ThreadReplyHolder(viewGroup);
        }
    }

    /**
     * Starts AccountActivity with request code 66, which is also put in the "rqst" extra. Because
     * it is started from the base activity, the result goes to that activity's onActivityResult,
     * not to this fragment's.
     */
    public final void openLogin() {
        Intent intent = new Intent(getBaseActivity(), AccountActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("rqst", 66);
        intent.putExtras(bundle);

        getBaseActivity().startActivityForResult(intent, 66);
    }

}
