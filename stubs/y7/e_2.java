// Stand-in for Play Core's TaskExecutors: a is MAIN_THREAD.
package y7;

public final class e_2 {
  public static final o a = new o();
}
