/*
 * Delegates email sign-in to EmailActivity. signIn launches it with the flow parameters under
 * request code 106. onActivityResult turns that activity's result into a success resource or a
 * cancellation failure.
 */
package login;

import android.app.Application;
import android.content.Intent;

import com.firebase.ui.auth.ui.email.EmailActivity;
import com.google.firebase.auth.FirebaseAuth;

import firebaseui.IdpResponse;
import flow.FlowParameters;
import flow.Resource;
import flow.UserCancellationException;
import helper.HelperActivityBase;

public final class EmailSignInHandler extends ProviderSignInBase<Void> {

    public EmailSignInHandler(Application application) {
        super(application);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or results carrying result code 5, are ignored and
        // publish nothing.
        if (resultCode != 5 && requestCode == 106) {
            // A returned intent without an IdpResponse is treated as the user cancelling.
            IdpResponse user = IdpResponse.fromResultIntent(data);

            setResult(user == null
                    ? Resource.forFailure(new UserCancellationException())
                    : Resource.forSuccess(user));
        }
    }


    /**
     * Starts {@link EmailActivity} to handle sign in with email.
     */
    @Override
    public final void signIn(FirebaseAuth auth, HelperActivityBase activity, String providerId) {
        FlowParameters flowParams = activity.getFlowParams();
        activity.startActivityForResult(
                HelperActivityBase.createBaseIntent(activity, EmailActivity.class, flowParams), 106);
    }
}
