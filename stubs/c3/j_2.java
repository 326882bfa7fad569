// Stand-in for one of FirebaseUI's view models (an AuthViewModelBase, see b3.a_2).
package c3;

public class j_2 extends b3.a_2<Object> {
  public j_2(android.app.Application application) {
    super(application);
  }
}
