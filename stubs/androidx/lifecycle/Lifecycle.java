// Stand-in for androidx.lifecycle.Lifecycle with LifecycleRegistry's setter: the state of an
// activity or a fragment's view; its owner moves it, observers hear each change.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /** Hears the owner's state (stand-in's own form of LifecycleEventObserver). */
    public interface StateObserver {
        void onStateChanged(State state);
    }

    State state = State.INITIALIZED;
    final CopyOnWriteArrayList<StateObserver> observers = new CopyOnWriteArrayList<>();

    public State getCurrentState() {
        return state;
    }

    public void addObserver(StateObserver observer) {
        observers.add(observer);
        observer.onStateChanged(state);
    }

    public void removeObserver(StateObserver observer) {
        observers.remove(observer);
    }

    public void setCurrentState(State next) {
        if (state == next || state == State.DESTROYED) return;
        state = next;
        for (StateObserver observer : observers) observer.onStateChanged(next);
        if (next == State.DESTROYED) observers.clear();
    }
}
