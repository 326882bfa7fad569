/*
 * Forwards a successful sign-in to GenericSignInHandler.handleSignInSuccess. It names the stored
 * credential's provider and passes the result's user and credential with fixed flags false and
 * true.
 */
package login;

import firebaseauth.AuthCredential;
import firebaseauth.AuthResult;
import tasks.OnSuccessListener;

public final class ResultListener implements OnSuccessListener {

    public final GenericSignInHandler viewModel;
    public final AuthCredential user;
    public ResultListener(GenericSignInHandler viewModel, AuthCredential user){
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public final void onSuccess(Object t) {
        AuthResult authResult = (AuthResult) t;
        this.viewModel.handleSignInSuccess(false, this.user.getProvider(), authResult.getUser(), authResult.getCredential(), true);
    }
}
