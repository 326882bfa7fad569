// Stand-in for FirebaseUI's Resource under the app.data name: the one created (see r2.h_2).
package app.data;

public class Outcome extends flow.Resource {
  public Outcome(int state, Object value, Exception e) {
    super(state, value, e);
  }

  public static Outcome failure(Exception e) {
    return a(e);
  }

  public static Outcome loading() {
    return b();
  }
}
