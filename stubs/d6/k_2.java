// Stand-in for Play services TaskExecutors, minified name: a is MAIN_THREAD.
package d6;

public final class k_2 {
  public static final a0_2 a = new a0_2();
}
