// Stand-in for FirebaseUI's HelperActivityBase (also t2.c_2): an activity of the sign-in flow,
// started with the flow parameters (createBaseIntent, read back with getFlowParams).
package helper;

import android.content.Context;
import android.content.Intent;

import app.data.FlowConfig;
import flow.FlowParameters;

public class HelperActivityBase extends androidx.fragment.app.FragmentActivity {
  public static Intent createBaseIntent(Context context, Class<?> target, r2.c_2 params) {
    return new Intent(context, target).putExtra("extra_flow_params", params instanceof FlowConfig ? params : new FlowConfig(params));
  }

  public FlowParameters getFlowParams() {
    return (FlowParameters) getIntent().getSerializableExtra("extra_flow_params");
  }
}
