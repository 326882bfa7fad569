// Stand-in for Picasso's RequestCreator: into() shows the placeholder first, loads the URL's bytes
// with OkHttp off the main thread, decodes them and sets the image on the main thread; get() loads
// at once, off the main thread only.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.widget.ImageView;
import java.io.IOException;

public class RequestCreator {
  private final Picasso loader;
  final String url;
  int placeholder;

  RequestCreator(Picasso loader, String url) {
    this.loader = loader;
    this.url = url;
  }

  public final RequestCreator placeholder(int resId) {
    placeholder = resId;
    return this;
  }

  public final void into(ImageView view, Callback callback) {
    loader.into(this, view, callback);
  }

  public final Bitmap get() throws IOException {
    Picasso.checkNotMain();
    return loader.fetch(url);
  }
}
