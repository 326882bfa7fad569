/*
 * On playback completion, puts the play icon back on the fragment's button and cancels its pending
 * progress updates.
 */
package app.news.ui;

import android.media.MediaPlayer;

import com.zenrovik.android.addiszena.R;

/**
 * Resets the play button and stops progress updates when playback ends.
 */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlayerFragment fragment;

    public PlayerCompletionListener(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mPlayer) {
        fragment.playStopButton.setImageResource(R.drawable.ic_audio_play);
        // Removing progressUpdater ends its 100 ms rescheduling, which leaves the time text at its
        // last value.
        fragment.seekBar.removeCallbacks(fragment.progressUpdater);
    }
}
