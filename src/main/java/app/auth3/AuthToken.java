/*
 * Wraps one mutable token string: toString labels it "token" through o.a_2, equals hands both
 * tokens to o.a, and hashCode depends on the token alone.
 */
package app.auth3;

import java.util.Arrays;

import y4.o;

public final class AuthToken {

    public String token;


    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final String toString() {
        o.a_2 helper = new o.a_2(this);
        helper.a(token, "token");
        return helper.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) obj;
        return o.a(token, other.token);
    }

    @Override
    public final int hashCode() {
        // A null token hashes to 31, as Arrays.hashCode gives for a one-element array holding
        // null.
        return Arrays.hashCode(new Object[]{token});
    }
}
