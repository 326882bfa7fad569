// Stands in for com.google.gson.internal.Excluder under a renamed package: the default one, which a
// plain Gson has.
package jsoninternal;

public final class Excluder {
    public static final Excluder DEFAULT = new Excluder();
}
