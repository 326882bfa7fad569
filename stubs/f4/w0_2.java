// Stand-in for Mobile Ads' debug logging updater (minified): b() updates it; ads are not served, so
// there is nothing to update and the future is done.
package f4;

import ads.internal.hr1;

public class w0_2 {
  public w0_2(android.content.Context context) {}

  public hr1<Void> b() {
    hr1<Void> done = new hr1<>();
    done.complete(null);
    return done;
  }
}
