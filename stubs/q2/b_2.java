// Stand-in for FirebaseUI's sign-out step after disabling auto sign-in: its failure does not stop
// signing out.
package q2;

public class b_2 implements d6.a_2 {
  @Override
  public Object i(d6.i_2 task) {
    return null;
  }
}
