// Stand-in for Firebase Auth's pending-operation record: a the pending sign-in result, b the last
// app check (reCAPTCHA) task, c when it was stored (ms).
package p8;

public class u_2 {
  public d6.c0_2 a;
  public d6.c0_2 b;
  public long c;
}
