/*
 * Runs Facebook login for the sign-in flow. onCreate builds the permission list from the provider
 * parameters and registers a callback with the shared LoginManager through this object's
 * CallbackManager. onActivityResult forwards activity results to that manager so the callback
 * fires, and onCleared unregisters it. signIn applies the flow's theme to web dialogs and requests
 * the read permissions, so onCreate must have run before it.
 */
package login;

import android.app.Application;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.WebDialog;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import firebaseui.AuthUI;
import flow.Resource;
import helper.HelperActivityBase;

public final class FacebookSignInHandler extends ProviderSignInBase<AuthUI.IdpConfig> {
    /**
     * Read permissions requested at login; null until onCreate runs.
     */
    public ArrayList permissions;

    public final FacebookCallback<LoginResult> callback = new FacebookLoginCallback();

    public final CallbackManager mCallbackManager = CallbackManager.Factory.create();

    public FacebookSignInHandler(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        super.onCleared();

        LoginManager.getInstance().unregisterCallback(mCallbackManager);
    }

    @Override
    public final void onCreate() {
        List facebookPermissions = getArguments().getParams().getStringArrayList("extra_facebook_permissions");
        // The extras list is copied before it is changed, and email and public_profile are
        // appended when absent. Example: a configured [user_friends] becomes [user_friends, email,
        // public_profile].
        ArrayList perms = new ArrayList<>(facebookPermissions == null ? Collections.emptyList() : facebookPermissions);
        if (!perms.contains("email")) {
            perms.add("email");
        }
        if (!perms.contains("public_profile")) {
            perms.add("public_profile");
        }
        permissions = perms;
        LoginManager.getInstance().registerCallback(mCallbackManager, callback);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The registered login callback receives its outcome only through this forwarding.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void signIn(FirebaseAuth auth, HelperActivityBase activity, String providerId) {
        WebDialog.setWebDialogTheme(activity.getFlowParams().themeId);
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }

    public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
        @Override
        public void onSuccess(final LoginResult loginResult) {
            // Only a result carrying an access token publishes success, and that success resource
            // carries no payload.
            if (loginResult != null && loginResult.getAccessToken() != null) {
                setResult(Resource.forSuccess(null));
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException e) {
            setResult(Resource.forFailure(e));
        }

    }
}
