// Stand-in for WorkManager's Constraints (also b2.b_2): accepted, not checked.
package androidx.work;

public class Constraints {
  public static final class Builder {
    public Constraints build() {
      return new Constraints();
    }
  }
}
