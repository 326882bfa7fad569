// Stand-in for Picasso, minified name: the one created (see images.ImageLoader).
package ib;

public class t_2 extends app.images.ImageLoader {}
