package app.request;

import api.ApiClient;

import java.util.HashMap;
import java.util.Map;

/** One page of a forum thread: the query of GET forum/thread/list. */
public final class ThreadListRequest {
    /** The thread's type, which orders its posts (GroupPostList.threadType). */
    public final int threadType;
    /** The thread: a group's or a news item's id. */
    public final String parentId;
    /** One post's id, or "" for the whole thread. */
    public final String filter;
    /** The last_post_time of the page before, or "" for the first page. */
    public final String before;

    public ThreadListRequest(int threadType, String parentId, String[] args) {
        this.threadType = threadType;
        this.parentId = parentId;
        this.filter = args[0];
        this.before = args[1];
    }

    public Map<String, String> toParams() {
        Map<String, String> params = new HashMap<>();
        params.put("thread", parentId);
        params.put("before", before);
        params.put("filter", filter);
        params.put("uid", ApiClient.getUid());
        return params;
    }
}
