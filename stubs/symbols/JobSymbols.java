// Stand-in for kotlinx.coroutines' JobSupport symbols (COMPLETING_ALREADY, _RETRY, _WAITING_CHILDREN).
package symbols;

public final class JobSymbols {
  public static final Object ALREADY_COMPLETING = new Object(), RETRY = new Object(), WAITING = new Object();
}
