/*
 * Retrofit callback that hands the thread list body, or null when there is none, to the listener
 * together with the fromReply flag fixed at construction.
 */
package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.network.models.ThreadList;

import app.request.ThreadListRequest;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class ThreadListCallback implements Callback<ThreadList> {

    public final ThreadRepository owner;
    public final ThreadListRequest request;

    public final ThreadRepository.ThreadListListener listener;
    public final boolean fromReply;

    public ThreadListCallback(
            ThreadRepository owner,
            ThreadListRequest request,
            ThreadRepository.ThreadListListener listener,
            boolean fromReply
    ) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
        this.fromReply = fromReply;
    }

    @Override
    public final void onResponse(Call<ThreadList> call, Response<ThreadList> response) {
        ThreadList body = null;
        try {
            // Retrofit gives a null body for non-2xx responses, so the listener must accept null.
            // If body() succeeds but success() throws, the non-null body is still passed on.
            body = response.body();
            if (body != null)
                body.success();
        } catch (Exception e) {
            Log.e("a2z", "Exception ", e);
        }
        // Throws if owner is null.
        owner.getClass();
        listener.updateList(body, fromReply);
    }

    @Override
    public final void onFailure(Call<ThreadList> call, Throwable t) {
        Log.e("a2z", "onFailure ", t);
        // A failed call also reaches the listener as null, with the same flag.
        owner.getClass();
        listener.updateList(null, fromReply);
    }
}
