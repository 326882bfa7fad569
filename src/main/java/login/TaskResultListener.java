package login;

import app.feed2.SupportFragment;
import firebaseauth.AuthResult;
import firebaseui.IdpResponse;

/**
 * Task callbacks of two owners; kind picks the target. Kind 0: a sign-in still pending from before
 * finishes the kickstarter's sign-in. Kind 4: the in-app review could not start, so the store page
 * opens.
 */
public final class TaskResultListener implements d6.f_2, tasks.OnFailureListener {
    public final int kind;
    public final Object target;

    public TaskResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(Object result) {
        AuthResult authResult = (AuthResult) result;
        ((v_2) target).h(IdpResponse.from(authResult), authResult);
    }

    @Override
    public final void onFailure(Exception e) {
        ((SupportFragment) target).openPlayStore();
    }
}
