package app.feed;

/** The value a lazy holder keeps until its initializer has run. */
public final class Uninitialized {
    public static final Uninitialized UNINITIALIZED = new Uninitialized();
}
