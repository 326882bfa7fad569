// Stand-in for androidx.fragment.app.FragmentActivity (with ComponentActivity's parts): an
// activity that is a LifecycleOwner (CREATED, STARTED, RESUMED ... as its callbacks run), keeps
// its view models across recreation, hands out its fragment manager (T()) and routes activity
// results to the launchers of its registry D (C numbers their keys).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings("deprecation")
public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    public final ActivityResultRegistry D = new ActivityResultRegistry(this);
    public final AtomicInteger C = new AtomicInteger();
    final Lifecycle lifecycle = new Lifecycle();
    ViewModelStore viewModelStore;
    FragmentManager fragmentManager;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = getLastNonConfigurationInstance() instanceof ViewModelStore kept ? kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Only the view model store is kept across recreation here; ComponentActivity also keeps a
        // custom non-configuration object.
        return getViewModelStore();
    }

    public FragmentManager T() {
        // Wraps the framework fragment manager, unlike FragmentActivity, whose support fragment
        // manager is androidx's own.
        if (fragmentManager == null) fragmentManager = new FragmentManager(getFragmentManager());
        return fragmentManager;
    }

    public FragmentManager getSupportFragmentManager() {
        return T();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getViewModelStore();
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        if (!isChangingConfigurations()) getViewModelStore().clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!D.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }
}
