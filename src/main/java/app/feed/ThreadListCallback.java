package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.network.models.ThreadList;

import threads.ThreadRequest;

import wc.a0_2;
import wc.b_2;
import wc.d_2;

public final class ThreadListCallback implements d_2<ThreadList> {

    public final ThreadRepository owner;
    public final ThreadRequest request;

    public final ThreadRepository.ThreadListListener listener;
    public final boolean fromReply;

    public ThreadListCallback(
            ThreadRepository owner,
            ThreadRequest request,
            ThreadRepository.ThreadListListener listener,
            boolean fromReply
    ) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
        this.fromReply = fromReply;
    }

    @Override
    public final void c(b_2<ThreadList> call, a0_2<ThreadList> response) {
        ThreadList body = null;
        try {
            body = response.b;
            // If success() throws, the exception is only logged and the same body is still passed
            // to the listener.
            if (body != null)
                body.success();
        } catch (Exception e) {
            Log.e("a2z", "Exception ", e);
        }
        // Throws if owner is null. The listener must be a q2.k_2, or the cast throws.
        owner.getClass();
        ((q2.k_2) listener).e(body, fromReply);
    }

    @Override
    public final void d(b_2<ThreadList> call, Throwable t) {
        // A failed call reports a null body with the same fromReply flag as a completed one.
        Log.e("a2z", "onFailure ", t);
        owner.getClass();
        ((q2.k_2) listener).e(null, fromReply);
    }
}
