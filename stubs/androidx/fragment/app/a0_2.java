// Stand-in for androidx.fragment.app.FragmentManager under its other minified name.
package androidx.fragment.app;

public class a0_2 extends z {
    public a0_2(android.app.FragmentManager fm) {
        super(fm);
    }
}
