// Stand-in for a Mobile Ads protobuf message, an audit record (minified): x sets its operation, q gives a builder.
package ads.internal;

public class mk {
  public ol op;

  public static void x(mk message, ol op) {
    message.op = op;
  }

  public lk q() {
    return new lk(this);
  }
}
