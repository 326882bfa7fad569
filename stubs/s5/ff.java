// Stand-in for Firebase Auth's pending-verification entry: a the verification, b when it started (ms).
package s5;

public class ff {
  public final af a;
  public final long b;

  public ff(af a, long b) {
    this.a = a;
    this.b = b;
  }
}
