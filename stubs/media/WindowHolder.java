// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder: its uid, the periods it made and the
// index of its first window in the playlist.
package media;

import java.util.ArrayList;
import java.util.List;

public class WindowHolder {
  public final Object uid = new Object();
  public final List<MediaPeriodId> periodIds = new ArrayList<>();
  public int indexOffset;
}
