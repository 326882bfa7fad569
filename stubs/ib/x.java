// Stand-in for Picasso's RequestCreator, minified name: the one created (see images.ImageRequest).
package ib;

public class x extends app.images.ImageRequest {
  public x(images.ImageLoader loader, String url) {
    super(loader, url);
  }
}
