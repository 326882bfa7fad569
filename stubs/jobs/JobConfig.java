// Stand-in for kotlinx.coroutines' scheduler setting read when the default dispatchers are made.
package jobs;

public final class JobConfig {
  public static int mode;
}
