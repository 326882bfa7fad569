// Stand-in for ExoPlayer's MediaSourceEventListener.
package media;

import java.io.IOException;

/**
 * These methods are abstract here; ExoPlayer's default to doing nothing.
 */
public interface MediaListener {
  void onLoadStarted(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data);

  void onLoadCompleted(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data);

  void onLoadCanceled(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data);

  void onLoadError(int windowIndex, MediaPeriodId id, LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled);

  void onUpstreamResponse(int windowIndex, MediaPeriodId id, MediaLoadData data);
}
