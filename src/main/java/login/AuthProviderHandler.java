/*
 * View model that signs the user in anonymously. onCreate must run first, because signIn reads the
 * FirebaseAuth stored there rather than its own auth parameter. signIn publishes a loading state
 * and then obtains a task that yields an AuthResult. It routes success to LoginCallback kind 0,
 * which publishes an anonymous IdpResponse, and failure to LoadObserver kind 1.
 */
package login;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import authimpl.AuthResultImpl;
import authimpl.FirebaseUserImpl;
import authimpl.SignInResponse;
import authrequests.AnonymousSignInRequest;
import authrequests.ApiRequest;
import authrequests.AuthApiClient;
import firebaseapp.FirebaseApp;
import firebaseauth.AuthResult;
import firebaseauth.AuthResultListener;
import firebaseauth.FirebaseUser;
import firebaseui.AuthUI;
import app.auth2.LoadObserver;
import flow.FlowParameters;
import flow.Resource;
import helper.HelperActivityBase;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.Tasks;

public final class AuthProviderHandler extends ProviderSignInBase<FlowParameters> {

    public FirebaseAuth auth;
    public AuthProviderHandler(Application application){
        super(application);
    }
    @Override
    public final void onCreate() {
        // The flow's appName selects the FirebaseApp whose AuthUI instance supplies auth.
        String providerId = ((FlowParameters) arguments).appName;
        auth = AuthUI.getInstance(FirebaseApp.getInstance(providerId)).auth;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Starts the sign in flow, reusing the current anonymous user when there is one.
     *
     * @param activity The current Activity that will host the flow.
     */
    @Override
    public final void signIn(FirebaseAuth auth, HelperActivityBase activity, String providerId) {
        TaskImpl task;

        // Observers see the loading state before the task from either branch completes.
        setResult(Resource.forLoading());

        FirebaseAuth currentAuth = this.auth;
        FirebaseUser currentUser = currentAuth.f;
        // An existing anonymous user is reused: it is marked as not new and wrapped in an already
        // completed task, so no sign-in request is built.
        if (currentUser != null && currentUser.isAnonymous()) {
            FirebaseUserImpl user = (FirebaseUserImpl) currentAuth.f;
            user.newUser = false;
            task = Tasks.forResult(new AuthResultImpl(user));
        } else {
            // Otherwise an anonymous sign-in request is built from the tenant id, app and result
            // listener taken from currentAuth, then executed by the API client.
            AuthApiClient api = currentAuth.e;
            FirebaseApp app = currentAuth.a;
            AuthResultListener listener = new AuthResultListener(currentAuth);
            String tenantId = currentAuth.k;
            ApiRequest<AuthResult, SignInResponse> request = new AnonymousSignInRequest(tenantId);
            request.setApp(app);
            request.setCallback(listener);
            task = api.execute(request);
        }

        // Success is delivered on the main thread, so the result is published from there.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new LoginCallback(0, this));

        task.addOnFailureListener(new LoadObserver(1, this));
    }
}
