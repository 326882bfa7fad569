// Stand-in for androidx.fragment.app.FragmentTransaction on the framework transaction: on commit
// the fragment manager adds the fragment, inflates its view into the container view and brings it
// to the activity's state.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class FragmentTransaction {
    final android.app.FragmentTransaction transaction;

    FragmentTransaction(z manager) {
        transaction = manager.fm.beginTransaction();
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
