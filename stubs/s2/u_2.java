// Stand-in for FirebaseUI's SignInKickstarter failure step (kind 0): posts the failure.
package s2;

public class u_2 implements d6.e_2 {
  public final int kind;
  public final Object target;

  public u_2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void d(Exception e) {
    ((login.v_2) target).f(flow.Resource.forFailure(e));
  }
}
