// Stand-in for FirebaseUI's FirebaseAuthUIActivityResultContract: launches the sign-in intent and
// reads its result as a SignInResult.
package q2;

import android.content.Context;
import android.content.Intent;

public class f_2 extends androidx.activity.result.contract.ActivityResultContract<Intent, app.data.SignInResult> {
  @Override
  public Intent createIntent(Context context, Intent input) {
    return input;
  }

  @Override
  public app.data.SignInResult parseResult(int resultCode, Intent intent) {
    return new app.data.SignInResult(resultCode, firebaseui.IdpResponse.fromResultIntent(intent));
  }
}
