package db;

/**
 * The state of one load: loading while its request runs, then done (status 2) or failed (status
 * 3). message "Empty" marks a load that succeeded with nothing in it. Every change is handed to the
 * listener, which posts the tracker to its observers.
 */
public class LoadTracker {
    public interface Listener {
        void onRefresh();
    }

    public boolean loading;
    public int page;
    public int status;
    public String message = "";
    public Listener listener;

    public LoadTracker() {
    }

    public LoadTracker(Listener listener) {
        this.listener = listener;
    }

    public final void start() {
        loading = true;
        status = 1;
        message = "";
        notifyListener();
    }

    public final void complete(boolean success) {
        loading = false;
        status = success ? 2 : 3;
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRefresh();
        }
    }
}
