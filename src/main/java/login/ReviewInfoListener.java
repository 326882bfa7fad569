/*
 * Holds a SupportFragment and a review manager and, once the review info arrives, starts the
 * review flow; the flow's end goes to an ObserverAdapter built with this listener's kind.
 */
package login;

import app.bridge.ObserverAdapter;
import app.feed2.SupportFragment;
import com.google.android.play.core.review.ReviewInfo;

/** Kind 5: the review info from Support's "rate" starts the in-app review flow. */
public final class ReviewInfoListener implements app.tasks.ResultListener {
    public final int kind;
    public final Object target;
    public final Object manager;

    public ReviewInfoListener(int kind, Object target, Object manager) {
        this.kind = kind;
        this.target = target;
        this.manager = manager;
    }

    @Override
    public final void onResult(Object reviewInfo) {
        // kind is never checked, so target must be a SupportFragment for any kind or the cast
        // throws.
        SupportFragment fragment = (SupportFragment) target;
        ((y2.i_2) manager).launchReviewFlow(fragment.E(), (ReviewInfo) reviewInfo).a(new ObserverAdapter(kind, fragment.E()));
    }
}
