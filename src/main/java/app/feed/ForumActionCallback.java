/*
 * Reduces a forum action's response to one boolean for its ThreadRepository.ResultListener: true
 * only when the body reports success, and false for a missing body, any exception while reading
 * it, or a network failure. Each response reaches the listener once.
 */
package app.feed;

import com.zenrovik.android.addiszena.network.models.ServeGet;

import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class ForumActionCallback implements Callback<ServeGet<JsonObject>> {

    public final ThreadRepository.ResultListener listener;

    public ForumActionCallback(ThreadRepository.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<ServeGet<JsonObject>> call, Response<ServeGet<JsonObject>> response) {
        boolean ok;
        try {
            ServeGet<JsonObject> body = response.body();
            // A null body throws here and is reported as failure.
            ok = body.success();
        } catch (Exception e) {
            // Reusing onFailure delivers the false, and the return keeps a second report from
            // following it.
            onFailure(call, e);
            return;
        }
        listener.onResult(ok);
    }

    @Override
    public final void onFailure(Call<ServeGet<JsonObject>> call, Throwable t) {
        listener.onResult(false);
    }
}
