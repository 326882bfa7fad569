// Stand-in for a Mobile Ads update (minified): b.c its entries.
package ads.internal;

import java.util.List;

public class ue1 {
  public final Body b;

  public ue1(List<se1> entries) {
    b = new Body(entries);
  }

  public static class Body {
    public final List<se1> c;

    Body(List<se1> entries) {
      c = entries;
    }
  }
}
