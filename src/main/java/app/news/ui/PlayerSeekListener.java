/*
 * Maps user drags on the seek bar straight to player positions in milliseconds.
 */
package app.news.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/**
 * Seeks the player when the user drags the seek bar.
 */
public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final MediaPlayer mediaPlayer;

    public PlayerSeekListener(MediaPlayer mPlayer) {
        mediaPlayer = mPlayer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser skips the setProgress calls from progressUpdater, which would otherwise seek
        // the player to its own position every 100 ms.
        if (fromUser) mediaPlayer.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
