package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.network.models.ServeGet;

import wc.a0_2;
import wc.b_2;
import wc.d_2;

/**
 * Reports only success or failure. The id passed on is always empty, and the callback must be
 * non-null because both paths call it unchecked.
 */
public final class UpdateUserCallback implements d_2<ServeGet<Object>> {
    public final UserRepository.ResultCallback callback;

    public UpdateUserCallback(UserRepository.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void c(b_2<ServeGet<Object>> call, a0_2<ServeGet<Object>> response) {
        ServeGet<Object> payload = response.b;
        // A missing body counts as failure.
        boolean success = (payload != null) && payload.success();

        this.callback.onResult("", success);
    }

    @Override
    public void d(b_2<ServeGet<Object>> call, Throwable t) {
        Log.d("a2z", "updateUser \n", t);
        t.printStackTrace();
        this.callback.onResult("", false);
    }
}
