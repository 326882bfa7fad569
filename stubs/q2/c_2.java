// Stand-in for FirebaseUI's last sign-out step (kind 0): signs the AuthUI's FirebaseAuth out.
package q2;

public class c_2 implements d6.a_2 {
  public final int kind;
  public final Object target;

  public c_2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object i(d6.i_2 task) {
    ((firebaseui.AuthUI) target).auth.signOut();
    return null;
  }
}
