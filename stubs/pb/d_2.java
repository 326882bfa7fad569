// Stand-in for Kotlin's Result (minified): a_2 is Result.Failure.
package pb;

public final class d_2 {
  public static final class a_2 implements java.io.Serializable {
    public final Throwable a;

    public a_2(Throwable exception) {
      a = exception;
    }
  }
}
