/*
 * Sends an article's media to one of the fragment's two players. An audio URL becomes the
 * MediaPlayer's source, gets completion and error listeners, and the player card is shown. Any
 * other value is taken as HTML, rendered in the embed WebView, and its status view is shown.
 */
package playback;

import android.view.View;

import androidx.lifecycle.Observer;

import app.news.ui.AudioPlayerFragment;
import app.news.ui.NewsWebViewClient;
import app.news.ui.PlayerCompletionListener;
import app.news.ui.PlayerErrorListener;
import app.viewmodel.NewsDetailViewModel;

/**
 * The article's media for its player: an audio URL (isAudio) goes to the MediaPlayer, which
 * the play button then prepares; anything else is embed HTML shown in the WebView.
 */
public final class MediaObserver implements Observer<NewsDetailViewModel.MediaData> {
    public final AudioPlayerFragment fragment;
    public final View view;

    public MediaObserver(AudioPlayerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onChanged(NewsDetailViewModel.MediaData media) {
        if (media == null) return;
        if (media.isAudio) {
            // setDataSource throws on a bad URL or player state. The error is only printed, and
            // the listeners and card are set up anyway, so the card still shows even when the
            // source failed.
            try {
                fragment.mediaPlayer.setDataSource(media.mediaUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(fragment));
            fragment.mediaPlayer.setOnErrorListener(new PlayerErrorListener(fragment));
            fragment.playerCard.setVisibility(View.VISIBLE);
        } else {
            // JavaScript is switched on before loadData so that scripts inside the embed HTML can
            // run.
            fragment.newsEmbed.getSettings().setJavaScriptEnabled(true);
            fragment.newsEmbed.setWebViewClient(new NewsWebViewClient(fragment));
            fragment.newsEmbed.loadData(media.mediaUrl, "text/html", "utf-8");
            fragment.newsEmbed.setVisibility(View.VISIBLE);
            fragment.embedStatus.setVisibility(View.VISIBLE);
        }
    }
}
