/*
 * Builds a feed row that holds a GkaWebView ad view and picks its ad unit from the feed category.
 * The constructor maps the category to a unit id. It then either loads the metadata saved on the
 * device for that unit, or, when that data is missing, empty or too old, requests fresh metadata
 * and hands the reply to MetadataCallback. The saved file and the saved time are both keyed by the
 * unit id, so both must be written under the same id for the cache to be reused.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ui.GkaWebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.feed.AppPreferences;
import api.ApiClient;
import api.ApiService;
import app.callbacks.MetadataCallback;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Calendar;
import java.util.HashMap;

public final class AdsViewHolder extends RecyclerView.ViewHolder {

    public final GkaWebView webView;

    public AdsViewHolder(@NonNull ViewGroup parent, @NonNull String category) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_ads_gka, parent, false));
       final View item = itemView;

       webView = item.findViewById(R.id.gkaWebView);

       // Maps the category to an index, e.g. "sport" gives 4. A category that is not listed leaves
       // -1, which falls through to the default unit below.
       int x = -1;
       switch (category){
          case "top_news": x = 1;
              break;
          case "sport": x = 4;
              break;
          case "social": x = 2;
              break;
          case "tech": x = 3;
              break;
          case "business": x = 0;
              break;
       }

       String unit_id;
       switch (x){
          case 1:unit_id = "TOP_NEWS_AD_UNIT_ID";
              break;
          case 2:unit_id = "SOCIAL_AD_UNIT_ID";
              break;
          case 3:unit_id = "TECH_AD_UNIT_ID";
              break;
          case 4:unit_id = "SPORT_AD_UNIT_ID";
              break;
          case 0:unit_id = "BUSINESS_AD_UNIT_ID";
              break;
          default: unit_id = "DEFAULT_AD_UNIT_ID";
       }

        // unitId is read back from the web view after this call, and nothing further runs when it
        // is null or empty.
        webView.setUnitID(unit_id);

        String unitId = webView.unitId;
        if (unitId != null && !unitId.isEmpty()) {
            Context context = webView.getContext();
            String fileUnitId = webView.unitId;
            JsonObject cached = new JsonObject();
            String fileName = "ud_" + fileUnitId + ".bin";
            // Reads the metadata stored earlier for this unit, if any
            try (FileInputStream fileIn = context.openFileInput(fileName)) {
                ObjectInputStream objectIn = new ObjectInputStream(fileIn);
                // The file holds one serialized String of JSON text. A missing file, an object of
                // another type or JSON that is not an object all end in the empty catch.
                cached = JsonParser.parseString((String) objectIn.readObject()).getAsJsonObject();
                objectIn.close();
            } catch (Exception e) {}
            // If reading fails, the fresh JsonObject created above is what gets assigned here.
            webView.pendingAd = cached;

            long now = Calendar.getInstance().getTimeInMillis();
            AppPreferences preferences = webView.storage;
            String prefUnitId = webView.unitId;
            // A unit with no saved time reads 0, so age equals the current epoch time and is past
            // both limits: the request path runs and the web cache is cleared.
            long age = now - preferences.prefs.getLong("GkaLF_" + prefUnitId, 0L);
            JsonObject metadata = webView.pendingAd;
            // Stored metadata is used for up to four hours
            if (metadata != null && metadata.size() != 0 && age <= 14400000L) {
                System.out.println("From Cache.....:  ");
                webView.loadAdUrl(webView.pendingAd);
            } else {
                // The web cache is cleared when the stored time is older than five days
                if (age > 432000000L) {
                    webView.webView.clearCache(true);
                }
                System.out.println("GetMetadata.....:  ");
                String requestUnitId = webView.unitId;
                ApiService service = new ApiClient().service;
                // These parameters are sent to getCronAds, and the reply goes to MetadataCallback
                // with the same unit id used in the request.
                HashMap<String, String> params = new HashMap<>();
                params.put("app_id", "YOUR_APP_ID");
                params.put("method", "getMeta");
                params.put("id", requestUnitId);
                params.put("appVersion", "105");
                service.getCronAds(params).enqueue(new MetadataCallback(webView, requestUnitId));
            }
        }

    }

}
