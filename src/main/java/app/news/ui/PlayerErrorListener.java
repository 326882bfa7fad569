package app.news.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.zenrovik.android.addiszena.R;

/**
 * Restores the player controls after a playback error.
 */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioPlayerFragment fragment;

    public PlayerErrorListener(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    //Invoked when there has been an error during an asynchronous operation
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Undoes the loading state: the play icon comes back, the button is shown and the spinner
        // is hidden.
        fragment.playStopButton.setImageResource(R.drawable.ic_audio_play);
        fragment.playStopButton.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);

        // Returning true also keeps the completion listener from being called for this error.
        return true;    // true if error has been handled, false otherwise.
    }
}
