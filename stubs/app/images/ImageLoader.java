// Stand-in for Picasso under the app.images name (see images.ImageLoader).
package app.images;

public class ImageLoader extends images.ImageLoader {}
