// Stand-in for FirebaseUI's FlowParameters under its minified name, the class the others extend
// (flow.FlowParameters, app.data.FlowConfig): u app name, v providers (q2.d_2.a_2), B email link,
// D credentials (SmartLock) on, F anonymous upgrade on, and the theme. An intent carries it as a
// FlowConfig (see helper.HelperActivityBase), so it is all three there.
package r2;

import java.util.List;

public class c_2 implements java.io.Serializable {
  public final String u;
  public final List<q2.d_2.a_2> v;
  public final int themeId;
  public final String B;
  public final boolean D;
  public final boolean F;

  public c_2(String appName, List<q2.d_2.a_2> providers, Object defaultProvider, int themeId, int logoId,
      String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials, boolean enableHints,
      boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice, boolean lockOrientation,
      String emailLink, Object passwordResetSettings, Object methodPickerLayout) {
    u = appName;
    v = providers;
    this.themeId = themeId;
    B = emailLink;
    D = enableCredentials;
    F = enableAnonymousUpgrade;
  }

  protected c_2(c_2 p) {
    this(p.u, p.v, null, p.themeId, 0, null, null, p.D, false, p.F, false, false, p.B, null, null);
  }
}
