/*
 * Keeps navigation inside the WebView: each requested URL is loaded into the same view, and true
 * is returned so no other app handles it.
 */
package app.feed2;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkOpeningWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        view.loadUrl(url);
        return true;
    }
}
