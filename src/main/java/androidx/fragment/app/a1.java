// R8-merged glue under a library name; kind picks the role. Kind 0: a no-op deferred handler
// (app.di.DeferredProvider's waiters before any). Kinds 1 and 2: no-op results of user actions (mute
// a source, join a group); kind 3: of the FCM token's registration.
package androidx.fragment.app;

import app.feed.UserRepository;

public final class a1 implements UserRepository.ResultCallback, u9.a_2.a_3 {
    public final int kind;

    public a1(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(String userId, boolean success) {
    }

    @Override
    public final void e(u9.b_2 provider) {
    }
}
