// Stand-in for kotlinx.coroutines' CompletionHandlerException.
package jobs;

public class CompletionFailure extends RuntimeException {
  public CompletionFailure(String message, Throwable cause) {
    super(message, cause);
  }
}
