// Stand-in for FirebaseUI's FlowParameters (see r2.c_2).
package flow;

public class FlowParameters extends r2.c_2 {
  public final String appName;

  public FlowParameters(r2.c_2 p) {
    super(p);
    appName = p.u;
  }
}
