package app.session2;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import session.SessionRecord;
import timing.Clock;

public final class TokenValidator  {


    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public TokenValidator(Clock clock){
        this.clock = clock;
    }
    // true when the token is missing or expires within the next hour
    public boolean isValid(SessionRecord session) {
        String token = session.token;
        if (TextUtils.isEmpty(token)){
            return true;
        }
        // Expiry is in epoch seconds. For example, created 1000 plus valid 7200 gives 8200, so
        // this returns true once now passes 4600.
        long expirationTime = session.createdAtSeconds + session.validForSeconds;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long systemTime = clock.currentTimeMillis();
        // The clock's milliseconds are truncated to whole seconds before the one-hour margin is
        // added.
        return expirationTime < unit.toSeconds(systemTime) + ONE_HOUR_SECONDS;
    }

    public static TokenValidator instance;

    public final Clock clock;

}
