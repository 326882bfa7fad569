package comments;

import android.os.Bundle;

import forum.ui.ForumThreadFragment;

/**
 * An article's comments: the forum thread of type 2 whose id is the news id. Everyone counts as
 * joined there, so anyone signed in may post or reply; a post subscribes to the topic News_<id>.
 * When the system re-creates it (the no-argument constructor), the id comes from its saved state.
 */
public class CommentListFragment extends ForumThreadFragment {

    public CommentListFragment() {
        super(2);
    }

    public CommentListFragment(String newsId) {
        this();
        forumId = threadId = newsId;
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        if (savedInstanceState != null) forumId = threadId = savedInstanceState.getString("newsID");
        loadThread();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("newsID", threadId);
    }

    @Override
    public final boolean isJoined() {
        return true;
    }
}
