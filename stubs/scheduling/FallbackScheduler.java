// Stand-in for kotlinx.coroutines' fallback (unconfined) dispatcher.
package scheduling;

public final class FallbackScheduler {
  public static final FallbackScheduler INSTANCE = new FallbackScheduler();
}
