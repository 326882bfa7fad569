package app.feed;

import com.zenrovik.android.addiszena.network.models.ServeGet;

import com.google.gson.JsonObject;

import wc.a0_2;
import wc.b_2;
import wc.d_2;

public final class ForumActionCallback implements d_2<ServeGet<JsonObject>> {

    public final ThreadRepository.ResultListener listener;

    public ForumActionCallback(ThreadRepository.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void c(b_2<ServeGet<JsonObject>> call, a0_2<ServeGet<JsonObject>> response) {
        boolean ok;
        try {
            ServeGet<JsonObject> body = response.b;
            // A null body throws here and is reported as failure.
            ok = body.success();
        } catch (Exception e) {
            d(call, e);
            return;
        }
        listener.onResult(ok);
    }

    @Override
    public final void d(b_2<ServeGet<JsonObject>> call, Throwable t) {
        listener.onResult(false);
    }
}
