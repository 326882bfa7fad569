// Stand-in for Play Core's review result receiver: the flow's end completes the task.
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import app.playtasks.PlayTaskCompletionSource;

public class ReviewResultReceiver extends ResultReceiver {
  private final PlayTaskCompletionSource<Void> source;

  public ReviewResultReceiver(Handler handler, PlayTaskCompletionSource<Void> source) {
    super(handler);
    this.source = source;
  }

  @Override
  protected void onReceiveResult(int resultCode, Bundle data) {
    source.trySetResult(null);
  }
}
