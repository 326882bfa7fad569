package app.feed;

import com.zenrovik.android.addiszena.network.models.ServeGet;

import wc.a0_2;
import wc.b_2;
import wc.d_2;

/**
 * Same contract as the user update: an empty id, a null body counts as failure, and the callback
 * is required.
 */
public final class UserActionCallback implements d_2<ServeGet<com.google.gson.JsonObject>> {
    public final UserRepository.ResultCallback callback;

    public UserActionCallback(UserRepository.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void c(b_2<ServeGet<com.google.gson.JsonObject>> call, a0_2<ServeGet<com.google.gson.JsonObject>> response) {
        ServeGet<com.google.gson.JsonObject> payload = response.b;
        boolean success = payload != null && payload.success();
        this.callback.onResult("", success);
    }

    @Override
    public void d(b_2<ServeGet<com.google.gson.JsonObject>> call, Throwable t) {
        t.printStackTrace();
        this.callback.onResult("", false);
    }
}
