// Stand-in for a Play services measurement flag holder: v.zza() the flags, A() a long flag (its
// default, 0).
package v5;

public class v9_2 {
  public static final v9_2 v = new v9_2();

  public v9_2 zza() {
    return this;
  }

  public long A() {
    return 0;
  }
}
