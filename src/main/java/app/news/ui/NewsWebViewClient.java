package app.news.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hides the embed status text once the embedded page has loaded.
 */
public final class NewsWebViewClient extends WebViewClient {

    public final AudioPlayerFragment fragment;

    public NewsWebViewClient(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // INVISIBLE keeps the status text's space, so the layout does not shift when it hides.
        fragment.embedStatus.setVisibility(View.INVISIBLE);
    }
}
