package app.feed;

/** The name screen's server update: nothing waits for its result. */
public final class UserUpdateCallback implements UserRepository.ResultCallback {
    @Override
    public final void onResult(String userId, boolean success) {
    }
}
