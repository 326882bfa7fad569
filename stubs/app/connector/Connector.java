// Stand-in for a Firebase connector interface (analytics events): register adds a listener.
package app.connector;

import app.listener.ExecutorListener;

public interface Connector {
  void register(ExecutorListener listener);
}
