// Stand-in for kotlinx.coroutines' Dispatchers.Default scheduler.
package scheduling;

public final class DefaultScheduler {
  public static final DefaultScheduler INSTANCE = new DefaultScheduler();
}
