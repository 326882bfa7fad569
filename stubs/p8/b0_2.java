// Stand-in for Firebase Auth's app check (reCAPTCHA) state: c the one instance, a its record.
package p8;

public class b0_2 {
  public static final b0_2 c = new b0_2();
  public final u_2 a = new u_2();
}
