package report;

import com.zenrovik.android.addiszena.network.models.Post;

/**
 * A flag against a post or reply: its id, its item type (0 post, 2 reply) and the reason picked
 * in the flag dialog (0 until one is picked).
 */
public final class FlagReport {
    public int flagType;
    public String id;
    public int postType;

    public FlagReport(Post post) {
        id = String.valueOf(post.id());
        postType = post.getItemType();
    }
}
