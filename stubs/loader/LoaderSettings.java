// Stand-in for a Google Mobile Ads loader component's settings.
package loader;

public class LoaderSettings {}
