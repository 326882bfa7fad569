// Stand-in for the YouTube Player API's service client: c() connects, and the callbacks hear it on
// the main thread.
package a8;

import com.google.android.youtube.player.YouTubeThumbnailView;

public class j_2 {
  private final YouTubeThumbnailView.b_2 callbacks;

  public j_2(YouTubeThumbnailView.b_2 callbacks) {
    this.callbacks = callbacks;
  }

  public void c() {
    d6.k_2.a.execute(callbacks::onConnected);
  }
}
