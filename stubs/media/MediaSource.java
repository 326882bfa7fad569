// Stand-in for ExoPlayer's BaseMediaSource: its load (listener) and DRM (info) event dispatchers.
package media;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaSource {
  public final Listener listener = new Listener(new CopyOnWriteArrayList<>(), 0, null);
  public final Info info = new Info(new CopyOnWriteArrayList<>(), 0, null);
}
