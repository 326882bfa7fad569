// Stand-in for Picasso: get() the instance, load(url) a request. Images are fetched with OkHttp off
// the main thread and set on the main thread.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ImageView;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Picasso {
  private static Picasso instance;
  private final OkHttpClient client = new OkHttpClient();
  /**
   * Picasso's own executor changes its thread count with the network type; here it stays at three.
   */
  private final ExecutorService loaders = Executors.newFixedThreadPool(3, r -> {
    Thread t = new Thread(r, "image-loader");
    t.setDaemon(true);
    return t;
  });
  /** The latest request of each view, so a recycled view keeps only its newest image. */
  private final Map<ImageView, RequestCreator> targets = new WeakHashMap<>();

  public static synchronized Picasso get() {
    if (instance == null) instance = new Picasso();
    return instance;
  }

  public final RequestCreator load(String url) {
    return new RequestCreator(this, url);
  }

  /**
   * Every call downloads afresh in this stub, unlike Picasso, which keeps decoded images in a
   * memory cache and also loads content, file and resource URIs.
   */
  Bitmap fetch(String url) throws IOException {
    try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
      if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
      byte[] bytes = response.body().bytes();
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      if (bitmap == null) throw new IOException("Not an image: " + url);
      return bitmap;
    }
  }

  void into(RequestCreator request, ImageView view, Callback callback) {
    synchronized (targets) {
      targets.put(view, request);
    }
    if (request.placeholder != 0) view.setImageResource(request.placeholder);
    loaders.execute(() -> {
      Bitmap bitmap = null;
      Exception error = null;
      try {
        bitmap = fetch(request.url);
      } catch (Exception e) {
        error = e;
      }
      Bitmap result = bitmap;
      Exception failure = error;
      d6.k_2.a.execute(() -> {
        synchronized (targets) {
          if (targets.get(view) != request) return;
          targets.remove(view);
        }
        if (result != null) view.setImageBitmap(result);
        if (callback != null) {
          if (result != null) callback.onSuccess();
          else callback.onError(failure);
        }
      });
    });
  }

  static void checkNotMain() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Method call should not happen from the main thread.");
    }
  }
}
