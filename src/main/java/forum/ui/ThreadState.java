package forum.ui;

import com.zenrovik.android.addiszena.network.models.Post;

import com.google.gson.JsonObject;

import drafts.ReplyData;

/**
 * UI state for one thread. loadThread replaces it on every load, so the draft and reply target do
 * not survive.
 */
public final class ThreadState {

    public String threadId;

    public int type;

    public ReplyData replies;
    public Post selectedPost;

    public String draft;

    /** What a new thread carries along (a shared article), sent as the post's embed. */
    public JsonObject embed;

    /**
     * Set by quotePost together with selectedPost.
     */
    public boolean replying = false;

    public Lock lock = new Lock();

    public ThreadState(int type, String thread) {
        this.type = type;
        this.threadId = thread;
        draft = "";

        replies = new ReplyData();
    }

}
