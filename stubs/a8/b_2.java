// Stand-in for the YouTube Player API's client factory: a.a(context, callbacks, failures) makes a
// service client.
package a8;

import android.content.Context;
import com.google.android.youtube.player.YouTubeThumbnailView;

public class b_2 {
  public static final b_2 a = new b_2();

  public j_2 a(Context context, YouTubeThumbnailView.b_2 callbacks, YouTubeThumbnailView.b_2 failures) {
    return new j_2(callbacks);
  }
}
