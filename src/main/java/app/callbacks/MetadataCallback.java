package app.callbacks;

import com.google.gson.JsonObject;
import com.zenrovik.android.addiszena.ui.GkaWebView;

import java.io.ObjectOutputStream;
import java.util.Calendar;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The answer to an in-house ad slot's metadata request: kept in ud_<unit>.bin with its time in
 * GkaLF_<unit> (AdsViewHolder reuses it for four hours), then shown in the slot.
 */
public final class MetadataCallback implements Callback<JsonObject> {
    public final GkaWebView webView;
    public final String unitId;

    public MetadataCallback(GkaWebView webView, String unitId) {
        this.webView = webView;
        this.unitId = unitId;
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject metadata = response.body();
        if (metadata == null) return;
        try (ObjectOutputStream out = new ObjectOutputStream(webView.getContext().openFileOutput("ud_" + unitId + ".bin", 0))) {
            out.writeObject(metadata.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.storage.prefs.edit().putLong("GkaLF_" + unitId, Calendar.getInstance().getTimeInMillis()).apply();
        webView.pendingAd = metadata;
        webView.loadAdUrl(metadata);
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
    }
}
