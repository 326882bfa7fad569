// Stand-in for FirebaseUI's FlowParameters under the app.data name (see r2.c_2).
package app.data;

public class FlowConfig extends flow.FlowParameters {
  public FlowConfig(r2.c_2 p) {
    super(p);
  }
}
