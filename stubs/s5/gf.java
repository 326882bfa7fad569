// Stand-in for Firebase Auth's pending phone verifications by number: a(number, verification)
// records one as started now.
package s5;

public class gf {
  public static final q.h_2<String, ff> a = new q.h_2<>();

  public static void a(String phoneNumber, af verification) {
    a.put(phoneNumber, new ff(verification, System.currentTimeMillis()));
  }
}
