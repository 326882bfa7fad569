// Stand-in for the YouTube Android Player API's YouTubeThumbnailView: u is its service client. a_2 is
// OnInitializedListener (a success, b failure); b_2 hears the client connect and hands a thumbnail
// loader to that listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
  public a8.j_2 u;

  public YouTubeThumbnailView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public interface a_2 {
    void a(a8.a_2 loader);

    void b(z7.b_2 error);
  }

  public static class b_2 {
    private final YouTubeThumbnailView view;
    private final a_2 listener;

    public b_2(YouTubeThumbnailView view, a_2 listener) {
      this.view = view;
      this.listener = listener;
    }

    public void onConnected() {
      listener.a(new a8.m_2(view));
    }
  }
}
