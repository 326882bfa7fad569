// Stand-in for kotlinx.coroutines' EventLoopImplPlatform: an event loop run by one thread.
package jobs;

public abstract class ThreadBound {
  public abstract Thread getThread();
}
