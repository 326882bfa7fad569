// Stand-in for Play Core's ReviewManager: c() requestReviewFlow gives a ReviewInfo; the review flow
// then completes without showing anything.
package y2;

import android.app.Activity;
import com.google.android.play.core.review.ReviewInfo;

public class i_2 {
  public y7.p_2<ReviewInfo> c() {
    y7.p_2<ReviewInfo> task = new y7.p_2<>();
    task.set(new ReviewInfo(), null);
    return task;
  }

  public y7.p_2<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
    y7.p_2<Void> task = new y7.p_2<>();
    task.set(null, null);
    return task;
  }
}
