// Stand-in for Play services TaskCompletionSource (also app.tasks.RetryQueue): a is the task it completes.
package d6;

public class j_2<T> {
  public final c0_2<T> a = new c0_2<>();

  public final void setException(Exception e) {
    a.complete(null, e);
  }
}
