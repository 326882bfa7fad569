// Stand-in for a Mobile Ads consumer (minified); its accept is g or b_4 by implementer, either name reaches it.
package ads.internal;

public interface mg1 {
  default void g(Object value) {
    b_4(value);
  }

  default void b_4(Object value) {
    g(value);
  }
}
