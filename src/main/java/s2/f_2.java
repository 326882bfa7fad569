package s2;

import login.MultiResultListener;

/** R8-merged callback, kind 5: the sign-out's end, which MultiResultListener.onComplete handles. */
public final class f_2 implements d6.d_2 {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(d6.i_2 task) {
        new MultiResultListener(kind, target).onComplete(task);
    }
}
