/*
 * Callback for the thumbnail view's loader. On a, it checks the loader with a(), casts it to m_2,
 * passes videoId to W2 on its field f, and stores a new ThumbnailLoaderHolder in the loader's
 * field b. On b, it prints the error with a "YTError: " prefix.
 */
package app.news.ui;

import a8.m_2;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubeThumbnailView;

/**
 * Loads the thumbnail of the given video once the thumbnail loader is ready.
 */
public final class ThumbnailLoadedListener implements YouTubeThumbnailView.a_2 {

    public final String videoId;

    public ThumbnailLoadedListener(String videoId) {
        this.videoId = videoId;
    }

    /** When the thumbnail loader is instantiated. */
    @Override
    public final void a(a8.a_2 loader) {
        if (!loader.a()) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        m_2 thumbnailLoader = (m_2) loader;
        try {
            thumbnailLoader.f.W2(videoId);
        } catch (RemoteException e) {
            // A RemoteException from W2 is rethrown unchecked, so it propagates out of a.
            throw new IllegalStateException(e);
        }

        ThumbnailLoaderHolder holder = new ThumbnailLoaderHolder(loader);
        // a() is checked again before b is set, and a false result throws instead of storing the
        // holder.
        if (!loader.a()) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        loader.b = holder;
    }

    /** Prints the initialization error. */
    @Override
    public final void b(z7.b_2 error) {
        String s = "YTError: ".concat(error.toString());
        System.out.println(s);
    }
}
