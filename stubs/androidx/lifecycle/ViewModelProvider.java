// Stand-in for androidx.lifecycle.ViewModelProvider: gets the owner's view model of a class (or of
// a key), making it on first request with its (Application) or no-argument constructor.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class ViewModelProvider {
    final ViewModelStore store;
    final Application application;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        store = owner.getViewModelStore();
        application = owner instanceof Activity activity ? activity.getApplication() : null;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // A local or anonymous class gets a key ending in null here; ViewModelProvider throws
        // IllegalArgumentException instead.
        return get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName(), modelClass);
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel viewModel = store.map.get(key);
        if (modelClass.isInstance(viewModel)) return modelClass.cast(viewModel);
        try {
            viewModel = AndroidViewModel.class.isAssignableFrom(modelClass)
                    ? modelClass.getConstructor(Application.class).newInstance(application)
                    : modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.map.put(key, viewModel);
        return modelClass.cast(viewModel);
    }
}
