// Stand-in for Picasso's RequestCreator under the app.images name (see images.ImageRequest).
package app.images;

public class ImageRequest extends images.ImageRequest {
  public ImageRequest(images.ImageLoader loader, String url) {
    super(loader, url);
  }
}
