package app.feed;

import com.zenrovik.android.addiszena.models.GkaCoin;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.util.List;

import app.auth.ResultHandler;
import wc.a0_2;
import wc.b_2;
import wc.d_2;

/**
 * The field is declared as CoinsCallback but holds the ResultHandler given here, and both paths
 * cast it back.
 */
public final class CoinListCallback implements d_2<ServeGet<List<GkaCoin>>> {
    public final UserRepository.CoinsCallback callback;

    public CoinListCallback(ResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public void c(b_2<ServeGet<List<GkaCoin>>> call, a0_2<ServeGet<List<GkaCoin>>> response) {
        ServeGet<List<GkaCoin>> payload = response.b;
        List<GkaCoin> results = null;
        boolean success = false;

        // Results stay null unless the server reports success. Even then, data() may be null while
        // success is true.
        if (payload != null && payload.success()) {
            results = payload.data();
            success = true;
        }

        ((ResultHandler) this.callback).setGkaCoins(results, success);
    }

    @Override
    public void d(b_2<ServeGet<List<GkaCoin>>> call, Throwable t) {
        ((ResultHandler) this.callback).setGkaCoins(null, false);
    }
}
