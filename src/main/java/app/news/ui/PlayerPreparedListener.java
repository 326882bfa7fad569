/*
 * Runs once the player is prepared. It starts playback, swaps the spinner for the stop button,
 * sizes the seek bar and duration text to the track, and then starts the fragment's progress loop.
 */
package app.news.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.zenrovik.android.addiszena.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Starts playback once the audio is prepared and shows its total duration.
 */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioPlayerFragment fragment;

    public PlayerPreparedListener(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mPlayer) {
        mPlayer.start();

        fragment.playStopButton.setImageResource(R.drawable.ic_audio_stop);
        fragment.playStopButton.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);

        int duration = mPlayer.getDuration();
        // Using the duration in milliseconds as max lets progressUpdater and PlayerSeekListener
        // use raw player positions as seek bar progress.
        fragment.seekBar.setMax(duration);

        // 65000 ms shows as 1:05.
        fragment.durationText.setText(String.format(Locale.getDefault(),"%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))));

        fragment.seekBar.postDelayed(fragment.progressUpdater, 100);
        // Because the seek listener is attached only here, drags made before preparation never
        // call seekTo.
        fragment.seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(mPlayer));
    }
}
