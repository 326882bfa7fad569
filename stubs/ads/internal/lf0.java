// Stand-in for Mobile Ads' update handlers by key (minified): v the JSON handlers, w the value handlers.
package ads.internal;

import java.util.HashMap;
import java.util.Map;

public class lf0 {
  public final Map<String, of0> v = new HashMap<>();
  public final Map<String, nf0> w = new HashMap<>();
}
