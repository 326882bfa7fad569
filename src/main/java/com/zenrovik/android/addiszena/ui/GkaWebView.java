/*
 * Ad slot that hosts a WebView, sized by ad type, starting GONE. The constructor reads unitId and
 * adType from the GkaWebView styleable attributes, sizes itself, and sets up a JavaScript-enabled
 * WebView that prefers its cache. loadAdUrl accepts a server JSON object, checks it is a success
 * for this unit, builds the ad link with poll, image and dark-theme query parameters, and posts
 * the load through LoadUrlRunnable. Links handed to onUrlRequested go to handleAction, which turns
 * their action parameter into an intent, a poll vote request, or the rate-us callback.
 */
package com.zenrovik.android.addiszena.ui;

import app.feed.AppComponent;
import app.feed.AppPreferences;
import app.libraries.EmptyCallback;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import api.ApiClient;
import api.ApiService;

import com.zenrovik.android.addiszena.R;

import helpers.LoadUrlRunnable;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class GkaWebView extends FrameLayout {

    public String unitId;
    public int adType;

    public AppPreferences storage;

    public FrameLayout.LayoutParams adLayoutParams;

    public int adWidth = LayoutParams.MATCH_PARENT;
    public int adHeight = LayoutParams.WRAP_CONTENT;

    public JsonObject pendingAd = null;

    public WebView webView;
    public WebSettings webSettings;

    /**
     * Starts as EmptyCallback so a rateUs action has a listener before setCallback is called.
     */
    public OnRateUsListener callback = new EmptyCallback();

    private static final int DEFAULT_VALUE = 0x0;

    public GkaWebView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);

        adType = 1;
        unitId = "";

        // Index 0 is the unit id and index 1 the ad type, defaulting to 1; an unset unit id
        // attribute makes getString return null, replacing the empty default. The finally block
        // recycles the array even if a read throws.
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.GkaWebView, DEFAULT_VALUE, DEFAULT_VALUE);
        try {
            unitId = typedArray.getString(0);
            adType = typedArray.getInteger(1, 1);
        } finally {
            typedArray.recycle();
        }

        storage = AppComponent.getPrefsFor(getContext());

        // Runs before the WebView exists, so only this view's params are set, and adLayoutParams
        // is ready for the addView below.
        updateLayoutParams();

        webView = new WebView(getContext());
        setVisibility(GONE);

        webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached page even when stale and goes to the network
        // only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollContainer(false);

        addView(webView, adLayoutParams);
    }

    public int getType() {
        return this.adType;
    }

    public String getUnitID() {
        return this.unitId;
    }

    public void setAdType(int type) {
        this.adType = type;
        // The WebView exists by now, so it is resized at once.
        updateLayoutParams();
    }

    public void setUnitID(String unitId) {
        this.unitId = unitId;
    }

    public void setCallback(OnRateUsListener call) {
        this.callback = call;
    }

    public final void updateLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Type 0 is a 340x64dp strip, type 1 a 340x216dp box, anything else fills the parent; at
        // density 3, type 1 gives 1020x648px.
        switch (adType) {
            case 0:
                adWidth = dpToPx(340);
                adHeight = dpToPx(64);
                break;

            case 1:
                adWidth = dpToPx(340);
                adHeight = dpToPx(216);
                break;

            default:
                adWidth = LayoutParams.MATCH_PARENT;
                adHeight = LayoutParams.MATCH_PARENT;
                break;
        }

        adLayoutParams =  new LayoutParams(adWidth, adHeight);
        adLayoutParams.gravity = Gravity.CENTER;

        // Once the web view is built it takes the new size, and this view keeps the params its
        // parent gave it.
        if (webView != null) webView.setLayoutParams(adLayoutParams);
        else setLayoutParams(layoutParams);
    }

    public final int dpToPx(float dp) {
        // Rounds to the nearest pixel: 8.5dp at density 1.5 is 12.75, so 13px.
        return Math.round(dp  * getResources().getDisplayMetrics().density);
    }

    public final void onUrlRequested(WebResourceRequest request) {
        Uri parsedUrl = request.getUrl();
        handleAction(parsedUrl);
    }

    public final void loadAdUrl(JsonObject adData) {
        try {
            // A missing field, a field of the wrong type, or a null unitId throws and lands in the
            // catch below, so no ad is loaded.
            if (adData.get("success").getAsInt() == 1 &&
                    this.unitId.equals(adData.get("id").getAsString())) {

                // Theme 1 appends "&tm=d" to the ad URL.
                String adMode = (storage.getAppTheme() == 1) ? "&tm=d" : "";

                int adType = adData.get("type").getAsInt();

                String adUrl = adData.get("link").getAsString() + "?";
                String extra = adData.get("extra").getAsString();

                // VotedPoll holds ids separated by spaces; padding both sides with spaces matches
                // whole ids only, e.g. with stored "12 7 ", extra "7" finds " 7 " in " 12 7 " and
                // adds voted=true, while extra "2" finds nothing. Type 2 instead passes extra as
                // imgSrc, and other types add only the theme flag after "?".
                if (adType == 1) // Poll ad
                    adUrl += "id="+extra+(((" " + storage.prefs.getString("VotedPoll", "")).contains(" " + extra + " ")?"&voted=true":""));

                else if (adType == 2)
                    adUrl += "imgSrc="+extra;

                adUrl += adMode;

                // Posting to the WebView's queue runs the load on the UI thread even when this is
                // called from a network callback.
                webView.post(new LoadUrlRunnable(this, adUrl));
                System.out.println("loading web.....:  ");
            }
        } catch (Exception ex) {}
    }

    public final void handleAction(Uri parsedUrl) {

        // A URL with no action parameter reaches the default case and is opened with ACTION_VIEW.
        String action = parsedUrl.getQueryParameter("action");
        if (action == null) action = "";

        Intent intent;
        switch (action) {
            case "navigate":
                String screen = parsedUrl.getQueryParameter("to");
                intent = new Intent(getContext(), MainActivity.class);
                // An unknown or missing "to" still opens MainActivity, just without gotoFrag.
                if ("settings".equals(screen)) {
                    intent.putExtra("gotoFrag", "setting_fragment");

                } else if ("forums".equals(screen)) {
                    intent.putExtra("gotoFrag", "forum_fragment");
                }
                getContext().startActivity(intent);
                break;

            case "viewImage":

                String imgSrc = parsedUrl.getQueryParameter("src");
                intent = new Intent(getContext(), GkaImageActivity.class);
                intent.putExtra("imageUrl", imgSrc);
                getContext().startActivity(intent);
                break;

            case "sendSMS":

                String tel = parsedUrl.getQueryParameter("tel");
                String msg = parsedUrl.getQueryParameter("data");

                // A missing tel parameter becomes "smsto:null" through string concatenation.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"+tel));
                intent.putExtra("sms_body", msg);

                getContext().startActivity(intent);
                break;

            case "vote":

                String id = parsedUrl.getQueryParameter("id");
                String ans = parsedUrl.getQueryParameter("answer");

                ApiService service = new ApiClient().service;
                HashMap<String, String> params = new HashMap<>();
                params.put("app_id", "YOUR_APP_ID");
                params.put("method", "vote_poll");
                params.put("pollID", id);
                params.put("answer", ans);
                params.put("gkaID", ApiClient.getGkaId());
                // Only a response whose body reports success records the poll id locally, which
                // makes later poll ads for it carry voted=true; failures and exceptions leave
                // nothing recorded.
                service.getCronNews(params).enqueue(new Callback<ServeGet<JsonObject>>() {
                    @Override
                    public final void onResponse(Call<ServeGet<JsonObject>> call, Response<ServeGet<JsonObject>> response) {
                        try {
                            response.body().data();
                            if (response.body().success()) {
                                storage.addVotedPoll(id);
                            }
                        } catch (Exception e) {}
                    }

                    @Override
                    public final void onFailure(Call<ServeGet<JsonObject>> call, Throwable t) {}
                });
                break;

            case "rateUs":
                callback.onRateUs();
                break;

            case "browse":
                String link = parsedUrl.getQueryParameter("ref");

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                getContext().startActivity(intent);
                break;

            case "call":
                String call = parsedUrl.getQueryParameter("tel");
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call));
                getContext().startActivity(intent);
                break;

            case "mail":
                String email = parsedUrl.getQueryParameter("to");

                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                getContext().startActivity(intent);
                break;

            default:
                intent = new Intent(Intent.ACTION_VIEW, parsedUrl);
                getContext().startActivity(intent);
        }
    }

    /**
     * Implemented by the host to react to the rateUs action.
     */
    public interface OnRateUsListener {
        public void onRateUs();
    }
}
