package app.ui;

/**
 * Runs the phone auth fragment's countdown update.
 */
public final class DeferredTask implements Runnable {
    public final PhoneAuthFragment phoneAuthFragment;

    public DeferredTask(PhoneAuthFragment instance1) {

        phoneAuthFragment = instance1;
    }

    @Override
    public final void run() {

        phoneAuthFragment.updateCountdown();
    }
}
