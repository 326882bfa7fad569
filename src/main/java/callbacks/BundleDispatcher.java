package callbacks;

import android.os.Bundle;

import androidx.fragment.app.b_2;
import androidx.lifecycle.Observer;

import com.zenrovik.android.addiszena.R;

import app.news.ui.AudioPlayerFragment;
import app.news.ui.NewsReadFragment;
import app.viewmodel.NewsDetailViewModel;

/**
 * Kind 3: the read card's media. When the article has audio or an embed, the player fragment goes
 * under the card; a restored fragment (saved state present) already has it.
 */
public final class BundleDispatcher implements Observer<NewsDetailViewModel.MediaData> {
    public final int kind;
    public final Object target;
    public final Bundle savedState;

    public BundleDispatcher(int kind, Object target, Bundle savedState) {
        this.kind = kind;
        this.target = target;
        this.savedState = savedState;
    }

    @Override
    public final void onChanged(NewsDetailViewModel.MediaData media) {
        NewsReadFragment fragment = (NewsReadFragment) target;
        if (savedState == null && media != null) {
            AudioPlayerFragment player = new AudioPlayerFragment();
            player.setArguments(new Bundle());
            b_2 transaction = new b_2(fragment.F());
            transaction.f(R.id.audio_player_view, player, null);
            transaction.h();
        }
    }
}
