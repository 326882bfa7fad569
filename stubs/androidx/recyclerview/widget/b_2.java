// Stand-in for an R8 lambda group the app hands to LiveData.e (observe) under this minified name: an observer
// that does nothing with the value, so the LiveData stays observed.
package androidx.recyclerview.widget;

import androidx.lifecycle.Observer;

public final class b_2 implements Observer<Object> {
    @Override
    public void onChanged(Object value) {
    }
}
