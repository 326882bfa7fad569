package p0;

import com.zenrovik.android.addiszena.App;

/** Remote Config fetched and activated: the app takes its new values. */
public final class ConfigActivatedListener implements d6.f_2 {
    public final fa.b_2 remoteConfig;

    public ConfigActivatedListener(fa.b_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void c(Object activated) {
        App.applyRemoteConfig(remoteConfig);
    }
}
