// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher, for one window and period.
package media;

import java.util.List;

public class Info {
  public final List<MediaCallback> listeners;
  public final int windowIndex;
  public final MediaPeriodId mediaPeriodId;

  public Info(List<MediaCallback> listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
    this.listeners = listeners;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
  }
}
