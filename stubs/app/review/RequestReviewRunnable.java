// Stand-in for Play Core's review request sent to the Play Store service: answers with a ReviewInfo.
package app.review;

import app.playtasks.PlayTaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

public class RequestReviewRunnable implements Runnable {
  private final PlayTaskCompletionSource<ReviewInfo> source;

  public RequestReviewRunnable(InAppReviewManager manager, PlayTaskCompletionSource<ReviewInfo> source,
      PlayTaskCompletionSource<ReviewInfo> unused) {
    this.source = source;
  }

  @Override
  public void run() {
    source.trySetResult(new ReviewInfo());
  }
}
