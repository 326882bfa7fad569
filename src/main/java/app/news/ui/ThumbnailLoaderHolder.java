package app.news.ui;

/**
 * Keeps a reference to the thumbnail loader it is attached to.
 */
public final class ThumbnailLoaderHolder implements z7.c_2.a_2 {

    public final z7.c_2 loader;

    /**
     * Stored under the z7.c_2 type. ThumbnailLoadedListener attaches it back to this same loader.
     */
    public ThumbnailLoaderHolder(a8.a_2 loader) {
        this.loader = loader;
    }
}
