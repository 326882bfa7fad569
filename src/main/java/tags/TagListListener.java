package tags;

import app.feed2.FollowingFragment;
import app.feed2.TagsFragment;

import com.zenrovik.android.addiszena.R;

/**
 * Told by the Following screen's tag panel of each follow or unfollow: shows the new count of followed tags. The
 * fragment's followedTags stays as it was, so that closing the panel sees the change and reloads the feed.
 */
public final class TagListListener implements TagsFragment.TagSelectionListener {
    public final FollowingFragment fragment;

    public TagListListener(FollowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTagSelected() {
        int count = fragment.tagStore.getFollowed().size();
        fragment.followCountText.setText(fragment.getResources().getQuantityString(R.plurals.follow_count, count, count));
    }
}
