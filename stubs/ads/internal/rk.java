// Stand-in for a Mobile Ads protobuf message (minified): v() its audit record, C sets it, b its part.
package ads.internal;

public class rk {
  public mk audit = new mk();
  public bk b;

  public mk v() {
    return audit;
  }

  public static void C(rk message, mk audit) {
    message.audit = audit;
  }
}
