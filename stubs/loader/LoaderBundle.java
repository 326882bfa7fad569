// Stand-in for a Google Mobile Ads loader component: the context, settings and two providers.
package loader;

public final class LoaderBundle {
  public final LoaderContext context;
  public final Object callbacks;
  public final LoaderSettings settings;
  public final Object source;

  public LoaderBundle(LoaderContext context, Object callbacks, LoaderSettings settings, Object source) {
    this.context = context;
    this.callbacks = callbacks;
    this.settings = settings;
    this.source = source;
  }
}
