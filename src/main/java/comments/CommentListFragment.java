package comments;

import android.os.Bundle;

import forum.ui.ForumThreadFragment;

/**
 * An article's comments: the forum thread of type 2 whose id is the news id. Everyone counts as
 * joined there, so anyone signed in may post or reply; a post subscribes to the topic News_<id>.
 */
public class CommentListFragment extends ForumThreadFragment {

    public CommentListFragment(String newsId) {
        super(2);
        forumId = threadId = newsId;
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        loadThread();
    }

    @Override
    public final boolean isJoined() {
        return true;
    }
}
