// Stand-in for androidx.lifecycle.ViewModelStoreOwner: an activity keeping its view models.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
