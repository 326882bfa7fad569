// Stand-in for FirebaseUI's Resource under its minified name, the class the others extend
// (flow.Resource, app.data.Outcome, the one created): a state (a: 1 success, 2 failure,
// 3 loading), the value (b) or the exception (c). a(e) forFailure, b() forLoading.
package r2;

public class h_2 {
  public final int a;
  public final Object b;
  public final Exception c;

  protected h_2(int a, Object b, Exception c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  public static app.data.Outcome a(Exception e) {
    return new app.data.Outcome(2, null, e);
  }

  public static app.data.Outcome b() {
    return new app.data.Outcome(3, null, null);
  }
}
