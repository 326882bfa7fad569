// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its minified
// name: e(id, fragment, tag, op) adds (op 1) or replaces (op 2), f(id, fragment, tag) replaces,
// h() commits.
package androidx.fragment.app;

public class b_2 extends FragmentTransaction {
    public b_2(z manager) {
        super(manager);
    }

    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) replace(containerViewId, fragment, tag);
        else add(containerViewId, fragment, tag);
    }

    public b_2 f(int containerViewId, Fragment fragment, String tag) {
        replace(containerViewId, fragment, tag);
        return this;
    }

    public int h() {
        return commit();
    }
}
