/*
 * Represents a failed outcome by wrapping a Throwable in a Failure, and treats any other object as
 * a successful value. exceptionOrNull therefore returns the wrapped exception only for a Failure,
 * and null for anything else, including null.
 */
package app.kotlin;

import java.io.Serializable;

public final class Result<T> implements Serializable {

    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure implements Serializable {

        public final Throwable exception;

        public Failure(Throwable exception) {
            yb.d_2.e(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Failure && yb.d_2.a(this.exception, ((Failure) other).exception);
        }

        @Override
        public final int hashCode() {
            // The hash depends on the wrapped exception alone, which matches equals, since equals
            // compares only that field.
            return exception.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Failure(");
            sb.append(exception);
            sb.append(')');
            return sb.toString();
        }

    }

}
