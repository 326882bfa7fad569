// Stand-in for a Mobile Ads protobuf builder operation (minified): u(builder).
package ads.internal;

public interface hd1 {
  void u(qk builder);
}
