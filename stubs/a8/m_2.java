// Stand-in for the YouTube Player API's thumbnail loader on its service f: f.W2(videoId) setVideo
// shows the placeholder on the view and reports the thumbnail loaded, on the main thread.
package a8;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import com.google.android.youtube.player.YouTubeThumbnailView;

public class m_2 extends a_2 {
  public final Service f;

  public m_2(YouTubeThumbnailView view) {
    f = new Service(view);
  }

  public final class Service {
    private final YouTubeThumbnailView view;

    Service(YouTubeThumbnailView view) {
      this.view = view;
    }

    public void W2(String videoId) throws RemoteException {
      d6.k_2.a.execute(() -> {
        view.setImageDrawable(new ColorDrawable(Color.DKGRAY));
        if (b != null) b.a(view, videoId);
      });
    }
  }
}
