// The observer the app hands to LiveData.observe to keep a LiveData observed: it does nothing with
// the value.
package androidx.recyclerview.widget;

import androidx.lifecycle.Observer;

public final class NoOpObserver implements Observer<Object> {
    @Override
    public void onChanged(Object value) {
    }
}
