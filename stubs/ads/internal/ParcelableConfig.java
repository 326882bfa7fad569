// Stand-in for a Mobile Ads SafeParcelable configuration (version, code, time, message).
package ads.internal;

public class ParcelableConfig {
  public final int version, code;
  public final long time;
  public final String message;

  public ParcelableConfig(int version, int code, long time, String message) {
    this.version = version;
    this.code = code;
    this.time = time;
    this.message = message;
  }
}
