// Stand-in for Picasso's RequestCreator (also app.images.ImageRequest and ib.x, the one created):
// into() shows the placeholder first, loads the URL's bytes with OkHttp off the main thread,
// decodes them and sets the image on the main thread; get() loads at once, off the main thread
// only. Minified: e placeholder, d into, b get.
package images;

import android.graphics.Bitmap;
import android.widget.ImageView;
import java.io.IOException;

public class ImageRequest {
  private final ImageLoader loader;
  final String url;
  int placeholder;

  public ImageRequest(ImageLoader loader, String url) {
    this.loader = loader;
    this.url = url;
  }

  public final ib.x placeholder(int resId) {
    placeholder = resId;
    return (ib.x) this;
  }

  public final void into(ImageView view, Callback callback) {
    loader.into(this, view, callback);
  }

  public final Bitmap get() throws IOException {
    ImageLoader.checkNotMain();
    return loader.fetch(url);
  }

  public final ib.x e(int resId) {
    return placeholder(resId);
  }

  public final void d(ImageView view, Callback callback) {
    into(view, callback);
  }

  public final Bitmap b() throws IOException {
    return get();
  }

  public interface Callback {
    void onSuccess();

    void onError(Exception e);
  }
}
