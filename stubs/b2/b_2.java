// Stand-in for WorkManager's Constraints, minified name; a_2 its Builder (a: required network type).
package b2;

public class b_2 extends androidx.work.Constraints {
  public b_2(a_2 builder) {}

  public static class a_2 {
    public j_2 a = j_2.NOT_REQUIRED;
  }
}
