/*
 * Turns the Retrofit result of a user update into a ResultCallback call with an empty user id.
 * Success needs a non-null body whose success() is true; a network failure is logged and reported
 * as false.
 */
package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.network.models.ServeGet;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class UpdateUserCallback implements Callback<ServeGet<Object>> {
    public final UserRepository.ResultCallback callback;

    public UpdateUserCallback(UserRepository.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ServeGet<Object>> call, Response<ServeGet<Object>> response) {
        ServeGet<Object> payload = response.body();
        boolean success = (payload != null) && payload.success();

        this.callback.onResult("", success);
    }

    @Override
    public void onFailure(Call<ServeGet<Object>> call, Throwable t) {
        Log.d("a2z", "updateUser \n", t);
        t.printStackTrace();
        this.callback.onResult("", false);
    }
}
