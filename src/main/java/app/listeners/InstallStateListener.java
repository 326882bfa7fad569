/*
 * Reacts to install state updates by showing the activity's update snackbar only when the state's
 * c() value equals 11; every other state is ignored.
 */
package app.listeners;

import com.google.android.play.core.install.InstallState;
import com.zenrovik.android.addiszena.MainActivity;

public final class InstallStateListener implements u7.a_2 {

    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object state) {
        InstallState installState = (InstallState) state;
        if (installState.c() == 11) {
            activity.showUpdateSnackbar();
        }
    }

}
