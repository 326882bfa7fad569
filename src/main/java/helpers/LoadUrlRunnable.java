package helpers;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrovik.android.addiszena.ui.GkaWebView;

/**
 * Loads an ad slot's page and shows the slot; links the page opens go to the slot's own actions
 * (GkaWebView.onUrlRequested) instead of loading in it.
 */
public final class LoadUrlRunnable implements Runnable {
    public final GkaWebView view;
    public final String url;

    public LoadUrlRunnable(GkaWebView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public final void run() {
        view.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                view.onUrlRequested(request);
                return true;
            }
        });
        view.webView.loadUrl(url);
        view.setVisibility(View.VISIBLE);
    }
}
