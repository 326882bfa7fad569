// Stand-in for a Mobile Ads signal that writes itself into a JSON payload.
package ads.internal;

public interface JsonPayloadWriter {
  void writeTo(Object json);
}
