// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher: tells each listener of a load
// event, for one window and period.
package media;

import java.io.IOException;
import java.util.List;

/**
 * Each listener is called at once on the calling thread; ExoPlayer's dispatcher posts every call
 * to that listener's own Handler.
 */
public class Listener {
  public final List<MediaListener> listeners;
  public final int windowIndex;
  public final MediaPeriodId mediaPeriodId;

  public Listener(List<MediaListener> listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
    this.listeners = listeners;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
  }

  public void loadStarted(LoadEventInfo info, MediaLoadData data) {
    for (MediaListener l : listeners) l.onLoadStarted(windowIndex, mediaPeriodId, info, data);
  }

  public void loadCompleted(LoadEventInfo info, MediaLoadData data) {
    for (MediaListener l : listeners) l.onLoadCompleted(windowIndex, mediaPeriodId, info, data);
  }

  public void loadCanceled(LoadEventInfo info, MediaLoadData data) {
    for (MediaListener l : listeners) l.onLoadCanceled(windowIndex, mediaPeriodId, info, data);
  }

  public void loadError(LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
    for (MediaListener l : listeners) l.onLoadError(windowIndex, mediaPeriodId, info, data, error, wasCanceled);
  }

  public void upstreamResponse(MediaLoadData data) {
    for (MediaListener l : listeners) l.onUpstreamResponse(windowIndex, mediaPeriodId, data);
  }
}
