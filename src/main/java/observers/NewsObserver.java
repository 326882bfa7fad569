package observers;

import androidx.lifecycle.Observer;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zenrovik.android.addiszena.ReadActivity;
import com.zenrovik.android.addiszena.network.models.News;

/**
 * Kind 2: the read screen's article. A loaded article fills the panel strip's read and comment
 * counts and brings the hidden comment panel up, collapsed.
 */
public final class NewsObserver implements Observer<News> {
    public final int kind;
    public final Object target;

    public NewsObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(News news) {
        ReadActivity activity = (ReadActivity) target;
        if (news == null || news.isEmpty()) return;
        activity.readCard.setText(news.readCount());
        activity.commentCard.setText(news.commentCount());
        if (activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
