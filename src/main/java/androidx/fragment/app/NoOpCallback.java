// Callbacks that do nothing; kind picks the role. Kind 0: a deferred handler
// (app.di.DeferredProvider's waiters before any). Kinds 1 and 2: results of user actions (mute a
// source, join a group); kind 3: of the FCM token's registration.
package androidx.fragment.app;

import app.feed.UserRepository;

public final class NoOpCallback implements UserRepository.ResultCallback, u9.a_2.a_3 {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(String userId, boolean success) {
    }

    @Override
    public final void e(u9.b_2 provider) {
    }
}
