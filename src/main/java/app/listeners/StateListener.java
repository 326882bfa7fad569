package app.listeners;

/** A marker that ResultHandler carries; no member of it is called. */
public interface StateListener {
}
