/*
 * Adapts a Retrofit call for a coin list to the ResultHandler passed in, handing over the list and
 * a success flag. The constructor accepts a ResultHandler but stores it as a CoinsCallback, so
 * both result paths cast it back before calling setGkaCoins.
 */
package app.feed;

import com.zenrovik.android.addiszena.models.GkaCoin;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.util.List;

import app.auth.ResultHandler;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class CoinListCallback implements Callback<ServeGet<List<GkaCoin>>> {
    public final UserRepository.CoinsCallback callback;

    public CoinListCallback(ResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ServeGet<List<GkaCoin>>> call, Response<ServeGet<List<GkaCoin>>> response) {
        ServeGet<List<GkaCoin>> payload = response.body();
        List<GkaCoin> results = null;
        boolean success = false;

        // A missing body or success() false yields null and false.
        if (payload != null && payload.success()) {
            results = payload.data();
            success = true;
        }

        ((ResultHandler) this.callback).setGkaCoins(results, success);
    }

    @Override
    public void onFailure(Call<ServeGet<List<GkaCoin>>> call, Throwable t) {
        ((ResultHandler) this.callback).setGkaCoins(null, false);
    }
}
