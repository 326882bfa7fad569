/*
 * Operations a post list exposes to its row click listeners: lookup, deletion, login prompt and
 * reply.
 */
package ui.feed;

import com.zenrovik.android.addiszena.models.ThreadItem;
import com.zenrovik.android.addiszena.network.models.Post;

public interface PostActionListener {
    ThreadItem getThreadItem(int position);

    void onDelete(int position);

    void onLoginRequired();

    void onReply(Post post);
}
