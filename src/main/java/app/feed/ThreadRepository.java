/*
 * Sends forum requests through the API service and reports outcomes to callers. getInstance lazily
 * creates one shared instance whose api field postToThread uses, while removePost and reactToPost
 * each build their own ApiClient per call. postToThread turns a ThreadState into the post's type,
 * parent and content fields. On success, it subscribes to a topic when the state's type is 2 and
 * then notifies the listener.
 */
package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.models.ThreadItem;
import com.zenrovik.android.addiszena.network.models.ServeGet;
import com.zenrovik.android.addiszena.network.models.ServePost;
import com.zenrovik.android.addiszena.network.models.ThreadList;

import api.ApiClient;
import api.ApiService;

import forum.ui.ThreadState;

import com.google.gson.JsonObject;

import app.messaging.SubscriptionManager;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class ThreadRepository {

    public interface ResultListener {
        void onResult(boolean result);
    }
    public interface ThreadListListener {
        void updateList(ThreadList list, boolean started);
    }
    public interface EmptyCallback {
    }

    public static ThreadRepository instance;
    public ApiService api = new ApiClient().service;

    public static ThreadRepository getInstance() {
        if (instance == null) {
            instance = new ThreadRepository();
        }
        return instance;
    }

    public static void removePost(int id, ResultListener listener) {
        // The id is sent as its decimal string, so 42 becomes "42".
        ServePost post = new ServePost()
                .set("id", "" + id)
                .set("uid", ApiClient.getUid());

        new ApiClient().service
                .forumAction("remove", post)
                .enqueue(new ForumActionCallback(listener));
    }

    /**
     * The response and any failure are dropped, because the SharedCallbacks onResponse and
     * onFailure methods do nothing.
     */
    public static void reactToPost(int postId, int vote) {
        ServePost post = new ServePost()
                .set("id", "" + postId)
                .set("type", vote)
                .set("uid", ApiClient.getUid());

        new ApiClient().service
                .forumAction("react", post)
                .enqueue(new SharedCallbacks());
    }

    public final void postToThread(
            final ThreadState state,
            final ResultListener listener
    ) {
        ApiService api = this.api;
        ServePost post = new ServePost();
        JsonObject embed = state.embed;
        post.set("embed", embed == null ? new JsonObject() : embed);
        ServePost typedPost = post
                .set("type", state.replying ? 2 : state.type == 2 ? 1 : 0)
                .set("from", ApiClient.getUid());

        // a reply to a reply goes under that reply's parent and mentions its author
        String parent;
        // When replying, state.selectedPost must be set: with it null, replyToReply is false and
        // id() is called on null.
        if (state.replying) {
            ThreadItem item = state.selectedPost;
            boolean replyToReply = item != null && item.getItemType() == 2;
            // A selected item of type 2 sends its parent(); any other selected item is the parent
            // itself, by id().
            parent = String.valueOf(replyToReply ? state.selectedPost.parent() : state.selectedPost.id());
        } else {
            parent = state.threadId;
        }
        ServePost parentedPost = typedPost.set("parent", parent);

        String content;
        if (state.replying) {
            ThreadItem item = state.selectedPost;
            boolean replyToReply = item != null && item.getItemType() == 2;
            if (replyToReply) {
                // The mention puts the selected post's author name before the draft, as "@name
                // text".
                content = String.format("@%s %s", state.selectedPost.user().name(), state.draft);
            } else {
                content = state.draft;
            }
        } else {
            content = state.draft;
        }
        parentedPost.set("content", content);

        api.converse(post).enqueue(new Callback<ServeGet<JsonObject>>() {
            @Override
            public final void onResponse(Call<ServeGet<JsonObject>> call, Response<ServeGet<JsonObject>> response) {
                ServeGet<JsonObject> body = response.body();
                // A missing body, as from a non-2xx response, counts as failure.
                boolean success = body != null && body.success();

                if (success) {
                    try {
                        // A failure to subscribe is only logged and does not change the result
                        // passed to the listener.
                        if (state.type == 2)
                            SubscriptionManager.subscribe("News_" + state.threadId);
                    } catch (Exception e) {
                        Log.d("a2z", "postToThread \n", e);
                    }
                }
                listener.onResult(success);
            }

            @Override
            public final void onFailure(Call<ServeGet<JsonObject>> call, Throwable t) {
                // Network or conversion failures report false, the same as an unsuccessful body.
                listener.onResult(false);
            }
        });
    }
}
