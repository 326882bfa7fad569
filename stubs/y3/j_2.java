// Stand-in for Google Mobile Ads' LoadAdError: a code, b message, c domain.
package y3;

public class j_2 {
  public final int a;
  public final String b;
  public final String c;

  public j_2(int code, String message, String domain) {
    a = code;
    b = message;
    c = domain;
  }

  /** ERROR_CODE_NO_FILL, what every load gets here. */
  public static j_2 noFill() {
    return new j_2(3, "No fill.", "com.google.android.gms.ads");
  }
}
