// The host UserRepository keeps (and hands to login callbacks); also a result callback that does
// nothing.
package androidx.fragment.app;

import app.feed.UserRepository;

public final class NoOpHost implements UserRepository.ActivityHost, UserRepository.ResultCallback {
    @Override
    public final void onResult(String userId, boolean success) {
    }
}
