// Stand-in for a Google Mobile Ads loader component's context.
package loader;

public class LoaderContext {}
