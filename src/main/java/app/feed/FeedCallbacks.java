package app.feed;

import java.util.List;

/** Listeners of forum results. */
public final class FeedCallbacks {
    /** Receives the list of all forum groups (GET forum/list/groups), null when it failed. */
    public interface ListListener {
        void setGroupList(List list);
    }

    /** Receives whether a post shared to the forum went through. */
    public interface StatusListener {
        void onShareResult(boolean success);
    }
}
