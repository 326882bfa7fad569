// Stand-in for androidx.fragment.app.FragmentManager: the work is in z; this is the type the
// activity (T()) and fragments (F(), L) hand out, so it fits all three names.
package androidx.fragment.app;

public class FragmentManager extends a0_2 {
    public FragmentManager(android.app.FragmentManager fm) {
        super(fm);
    }
}
