/*
 * Drives an audio player card. X gets the NewsDetailViewModel scoped to E() and creates one
 * MediaPlayer on the music stream. Z then binds the views, sets the player's prepared listener and
 * observes mediaLiveData. After PlayerPreparedListener starts playback it schedules
 * progressUpdater, which polls the player position every 100 ms, and a0 destroys the web view,
 * releases the player and cancels that polling. The listener classes in this package read and
 * write the public fields directly, so Z must bind them before any callback fires.
 */
package app.news.ui;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import com.zenrovik.android.addiszena.R;

import app.listeners.BaseFragment;
import app.listeners.PlayerControlListener;
import playback.MediaObserver;
import app.viewmodel.NewsDetailViewModel;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Audio player UI holder fragment.
 */
public class AudioPlayerFragment extends BaseFragment {
    public static final int INITIAL_POSITION = 0;
    public ImageView playStopButton;
    public ProgressBar progressBar;
    public WebView newsEmbed;
    public TextView embedStatus, currentTimeText, durationText;
    public SeekBar seekBar;
    public CardView playerCard;
    public NewsDetailViewModel viewModel;
    public MediaPlayer mediaPlayer = null;

    /**
     * This runnable traces media file time and keeps the seekbar as well as time text updated
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                try {
                    // Example: a position of 125300 ms gives 2 minutes and 125 - 120 = 5 seconds,
                    // shown as 2:05. The seek bar takes the raw milliseconds because its max is
                    // the duration in milliseconds.
                    int mCurrentPosition = mediaPlayer.getCurrentPosition();
                    currentTimeText.setText(String.format(Locale.getDefault(), "%d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(mCurrentPosition),
                            TimeUnit.MILLISECONDS.toSeconds(mCurrentPosition) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mCurrentPosition))));
                    seekBar.setProgress(mCurrentPosition);
                    // Posting itself again on the seek bar keeps the loop going until
                    // removeCallbacks cancels it. If the player throws, the catch skips this line
                    // and the loop ends.
                    seekBar.postDelayed(this, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public final View Z(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.audio_player, container, false);

        //Fields initialization
        playerCard = fragmentView.findViewById(R.id.player_card_view);
        playStopButton = fragmentView.findViewById(R.id.play_stop);
        newsEmbed = fragmentView.findViewById(R.id.news_embed);
        embedStatus = fragmentView.findViewById(R.id.embed_stat);

        progressBar = fragmentView.findViewById(R.id.pBar);
        currentTimeText = fragmentView.findViewById(R.id.time_1);
        durationText = fragmentView.findViewById(R.id.time_2);
        seekBar = fragmentView.findViewById(R.id.seekBar);

        //Implementations
        playStopButton.setOnClickListener(new PlayerControlListener(this, 1));
        // Z dereferences mediaPlayer and viewModel, so X must already have run. The prepared
        // listener is what starts playback and the progress loop.
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));

        viewModel.mediaLiveData.observe(getViewLifecycleOwner(), new MediaObserver(this, fragmentView));

        return fragmentView;
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        viewModel = new ViewModelProvider(E()).get(NewsDetailViewModel.class);

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // setAudioAttributes exists only from API 21, so older devices fall back to
            // setAudioStreamType with the same music stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build());
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
        }

    }

    @Override
    public final void a0() {
        newsEmbed.destroy();

        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Pending progressUpdater runs are cancelled so the loop does not keep polling the
            // released player.
            seekBar.removeCallbacks(progressUpdater);
        }
        Y = true;
    }
}
