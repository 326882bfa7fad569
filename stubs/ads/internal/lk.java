// Stand-in for the builder of a Mobile Ads audit record (minified): v the message, w set while v is shared (m copies it), j builds.
package ads.internal;

public class lk {
  public mk v;
  public boolean w = true;

  lk(mk message) {
    v = message;
  }

  public void m() {
    mk copy = new mk();
    copy.op = v.op;
    v = copy;
  }

  public mk j() {
    w = true;
    return v;
  }
}
