// Stand-in for androidx.fragment.app.FragmentManager under a minified name (a0_2 and
// FragmentManager extend it): the framework fragment manager of an activity or of a fragment's
// children. Members: D(tag) find by tag, v(n_2, allowStateLoss) enqueue a back-stack pop,
// F the retained-fragment holder (F.c(fragment) keeps it across recreation).
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class z {
    public final android.app.FragmentManager fm;
    public final Retained F = new Retained();

    public z(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public Fragment D(String tag) {
        return (Fragment) fm.findFragmentByTag(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new b_2(this);
    }

    /** Pops the back stack down to entry id (-1: the top entry); flags 1 = inclusive. */
    public class n_2 {
        final int id, flags;

        public n_2(int id, int flags) {
            this.id = id;
            this.flags = flags;
        }
    }

    public void v(n_2 pop, boolean allowStateLoss) {
        if (pop.id < 0) fm.popBackStack();
        else fm.popBackStack(pop.id, pop.flags);
    }

    /** Stand-in for the manager's retained-fragment store. */
    public static class Retained {
        public void c(Fragment fragment) {
            fragment.setRetainInstance(true);
        }
    }
}
