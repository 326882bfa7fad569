// R8-merged glue under a library name; kind picks the role. Kinds 1 and 2: no-op results of user
// actions (mute a source, join a group).
package androidx.fragment.app;

import app.feed.UserRepository;

public final class a1 implements UserRepository.ResultCallback {
    public final int kind;

    public a1(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(String userId, boolean success) {
        // other kinds' results go here
    }
}
