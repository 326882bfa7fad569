// Stand-in for a Mobile Ads protobuf message part (minified).
package ads.internal;

public interface bk {}
