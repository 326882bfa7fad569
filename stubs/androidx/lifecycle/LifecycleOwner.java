// Stand-in for androidx.lifecycle.LifecycleOwner: an activity, a fragment or a fragment's view.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
