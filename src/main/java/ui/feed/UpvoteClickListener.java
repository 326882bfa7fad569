/*
 * Up-votes a post on tap. For a signed-in user, react(1) is applied, the resulting meta is redrawn
 * in the captured holder, and its myVote() is sent through ThreadRepository.reactToPost. Otherwise
 * the adapter's onLoginRequired is called and the post is left unchanged.
 */
package ui.feed;

import android.view.View;

import com.zenrovik.android.addiszena.network.models.Post;

import app.adapters.PostViewHolder;
import app.feed.AppComponent;
import app.feed.ThreadRepository;

public final class UpvoteClickListener implements View.OnClickListener {
    public final PostAdapter listener;
    public final Post object;
    public final PostViewHolder holder;

    public UpvoteClickListener(PostAdapter postAdapter, Post post, PostViewHolder postViewHolder) {
        this.listener = postAdapter;
        this.object = post;
        this.holder = postViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter postAdapter = listener;
        Post post = object;
        PostViewHolder postViewHolder = holder;
        if (AppComponent.getCurrentUser() != null) {
            Post.Meta meta = post.react(1);
            postViewHolder.bindVotes(meta);
            ThreadRepository.reactToPost(post.id(), meta.myVote());
            return;
        }
        postAdapter.onLoginRequired();
    }
}
