/*
 * Reports the result of a user-action request to a ResultCallback, always with an empty user id.
 */
package app.feed;

import com.zenrovik.android.addiszena.network.models.ServeGet;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class UserActionCallback implements Callback<ServeGet<com.google.gson.JsonObject>> {
    public final UserRepository.ResultCallback callback;

    public UserActionCallback(UserRepository.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ServeGet<com.google.gson.JsonObject>> call, Response<ServeGet<com.google.gson.JsonObject>> response) {
        ServeGet<com.google.gson.JsonObject> payload = response.body();
        // The JSON object in the body is not read; only a non-null body with success() true
        // counts.
        boolean success = payload != null && payload.success();
        this.callback.onResult("", success);
    }

    @Override
    public void onFailure(Call<ServeGet<com.google.gson.JsonObject>> call, Throwable t) {
        // Network errors land here and report false.
        t.printStackTrace();
        this.callback.onResult("", false);
    }
}
