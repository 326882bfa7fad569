/*
 * Session component that keeps the auth and settings providers, and that starts with sessionRef
 * empty.
 */
package app.session;

import java.util.concurrent.atomic.AtomicReference;

import app.di.DeferredProvider;

import login.DataObserver;

public final class SessionManager implements SessionComponent {
    public final AtomicReference<m8.a_2> sessionRef = new AtomicReference<>();
    public final u9.b_2<p8.b_2> authProvider;
    public final u9.b_2<t9.a_2> settingsProvider;

    /**
     * The third argument must be a DeferredProvider, or the cast throws ClassCastException. A
     * DataObserver with code 4 and this manager is subscribed to it.
     */
    public SessionManager(u9.b_2<p8.b_2> auth, u9.b_2<t9.a_2> settings, u9.a_2<m8.a_2> deferredAnalytics) {
        this.authProvider = auth;
        this.settingsProvider = settings;

        ((DeferredProvider) deferredAnalytics).subscribe(new DataObserver(4, this));
    }
}
