// R8-merged glue under a library name: the host UserRepository keeps (and hands to login
// callbacks), a no-op result callback, and c, R8's outline of joining three strings.
package androidx.fragment.app;

import app.feed.UserRepository;

public final class a_2 implements UserRepository.ActivityHost, UserRepository.ResultCallback {
    @Override
    public final void onResult(String userId, boolean success) {
    }

    public static String c(String first, String second, String third) {
        return first + second + third;
    }
}
