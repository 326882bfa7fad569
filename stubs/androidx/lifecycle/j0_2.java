// Stand-in for androidx.lifecycle.ViewModelProvider under its minified name.
package androidx.lifecycle;

public class j0_2 extends ViewModelProvider {
    public j0_2(ViewModelStoreOwner owner) {
        super(owner);
    }
}
