package s2;

import login.LoginCallback;

/** Kind 1: the saved-credential request's end, which LoginCallback kind 1 handles. */
public final class CredentialRequestListener implements d6.d_2 {
    public final int kind;
    public final Object target;

    public CredentialRequestListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(d6.i_2 task) {
        new LoginCallback(kind, target).onComplete(task);
    }
}
