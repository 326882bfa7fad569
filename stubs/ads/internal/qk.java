// Stand-in for the builder of a Mobile Ads message (minified): v the message, w set while v is shared (m copies it), n sets its part.
package ads.internal;

public class qk {
  public rk v;
  public boolean w = true;

  public qk(rk message) {
    v = message;
  }

  public void m() {
    rk copy = new rk();
    copy.audit = v.audit;
    copy.b = v.b;
    v = copy;
  }

  public void n(bk part) {
    if (w) {
      m();
      w = false;
    }
    v.b = part;
  }
}
