// Stand-in for androidx.lifecycle.ViewModel: screen data that outlives a configuration change.
package androidx.lifecycle;

public abstract class ViewModel {
    /** Called when the owner's store is cleared for good. */
    protected void onCleared() {
    }
}
