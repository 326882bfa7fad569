// Stand-in for kotlinx.coroutines' DispatchedContinuation.
package dispatch;

public class DispatchedContinuation {}
