/*
 * Holds two fixed values as one serializable object; equality, hash and text form all come from
 * both components, in order.
 */
package app.kotlin;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {

    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Pair)) return false;
        Pair that = (Pair) other;

        if (!yb.d_2.a(first, that.first)) return false;
        if (!yb.d_2.a(second, that.second)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null component hashes as 0; for example, if first hashes to 2 and second to 5, the
        // result is 31 * 2 + 5 = 67.
        int result = first == null ? 0 : first.hashCode();
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ')';
    }

}
