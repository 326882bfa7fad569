// Stand-in for androidx.lifecycle.MutableLiveData (with LiveData's work): holds a value and hands
// each new one, on the main thread, to the observers whose owner is at least STARTED; an owner
// that starts gets the latest value it has not seen, a destroyed owner's observers are dropped.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MutableLiveData<T> {
    static final Object NOT_SET = new Object();

    Object data = NOT_SET;
    int version = -1;
    final LinkedHashMap<Observer<? super T>, Binding> bindings = new LinkedHashMap<>();

    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        data = value;
        version = 0;
    }

    /** One observer tied to its owner's lifecycle. */
    final class Binding implements Lifecycle.StateObserver {
        final Lifecycle lifecycle;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Binding(Lifecycle lifecycle, Observer<? super T> observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            active = state.isAtLeast(Lifecycle.State.STARTED);
            deliver(this);
        }
    }

    @SuppressWarnings("unchecked")
    void deliver(Binding binding) {
        if (!binding.active || binding.lastVersion >= version) return;
        binding.lastVersion = version;
        binding.observer.onChanged((T) data);
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED || bindings.containsKey(observer)) return;
        Binding binding = new Binding(lifecycle, observer);
        bindings.put(observer, binding);
        lifecycle.addObserver(binding);
    }

    public void removeObserver(Observer<? super T> observer) {
        Binding binding = bindings.remove(observer);
        if (binding != null) binding.lifecycle.removeObserver(binding);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    public void setValue(T value) {
        version++;
        data = value;
        for (Binding binding : new ArrayList<>(bindings.values())) deliver(binding);
    }

    /** From any thread: the value is set on the main thread. */
    public void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
