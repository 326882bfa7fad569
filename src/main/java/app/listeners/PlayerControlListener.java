/*
 * Click handler with two modes: 0 cancels a dialog held as target, and any other mode toggles
 * playback of an AudioPlayerFragment. The target is typed as OnCreateContextMenuListener, which
 * both Dialog and Fragment implement, and is cast to the type each mode needs. ShareHelper uses
 * mode 0 for its share dialog's cancel button.
 */
package app.listeners;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;

import com.zenrovik.android.addiszena.R;
import app.news.ui.AudioPlayerFragment;

public final class PlayerControlListener implements View.OnClickListener {

    public final int mode;
    public final View.OnCreateContextMenuListener target;

    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ((Dialog) this.target).cancel();
                return;
            default:
                AudioPlayerFragment player = (AudioPlayerFragment) this.target;
                MediaPlayer mediaPlayer = player.mediaPlayer;
                // resume only a paused player that has already moved past its start
                boolean startPlay = !(mediaPlayer == null || mediaPlayer.isPlaying() || player.mediaPlayer.getCurrentPosition() <= 1);
                // A playing player is paused, shows the play icon, and has its progress updates
                // removed from the seek bar.
                if (player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
                    player.mediaPlayer.pause();
                    player.playStopButton.setImageResource(R.drawable.ic_audio_play);
                    player.seekBar.removeCallbacks(player.progressUpdater);
                } else if (player.mediaPlayer != null && startPlay) {

                    player.mediaPlayer.start();
                    player.playStopButton.setImageResource(R.drawable.ic_audio_stop);
                } else if (player.mediaPlayer != null) {
                    // Otherwise the player is prepared asynchronously; an exception is only
                    // printed, and the button is hidden behind a progress bar while preparation
                    // runs.
                    try {
                        player.mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    player.playStopButton.setImageResource(R.drawable.ic_audio_stop);
                    player.playStopButton.setVisibility(View.GONE);
                    player.progressBar.setVisibility(View.VISIBLE);
                }

        }
    }

    public PlayerControlListener(View.OnCreateContextMenuListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
