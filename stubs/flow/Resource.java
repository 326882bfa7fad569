// Stand-in for FirebaseUI's Resource (see r2.h_2).
package flow;

public class Resource extends r2.h_2 {
  protected Resource(int state, Object value, Exception e) {
    super(state, value, e);
  }

  public static app.data.Outcome forSuccess(Object value) {
    return new app.data.Outcome(1, value, null);
  }

  public static app.data.Outcome forFailure(Exception e) {
    return a(e);
  }

  public static app.data.Outcome forLoading() {
    return b();
  }
}
