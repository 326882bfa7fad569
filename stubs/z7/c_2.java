// Stand-in for the YouTube Player API's YouTubeThumbnailLoader; a_2 its OnThumbnailLoadedListener
// (a: the thumbnail of a video is shown).
package z7;

import com.google.android.youtube.player.YouTubeThumbnailView;

public interface c_2 {
  interface a_2 {
    default void a(YouTubeThumbnailView view, String videoId) {}
  }
}
