// Stand-in for the Firebase analytics connector's events: Callback hears them.
package app.events;

public interface EventHub {
  interface Callback {}
}
