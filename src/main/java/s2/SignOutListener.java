/*
 * Hands the sign-out task's completion to a new MultiResultListener with the same kind and target,
 * so all the handling lives in that listener's onComplete.
 */
package s2;

import login.MultiResultListener;

/** Kind 5: the sign-out's end, which MultiResultListener.onComplete handles. */
public final class SignOutListener implements d6.d_2 {
    public final int kind;
    public final Object target;

    public SignOutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(d6.i_2 task) {
        new MultiResultListener(kind, target).onComplete(task);
    }
}
