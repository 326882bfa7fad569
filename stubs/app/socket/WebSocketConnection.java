// Stand-in for Firebase Realtime Database's WebSocketConnection: the state its open and close
// runnables touch. SocketClient is the socket's event client; the delegate hears the disconnect.
package app.socket;

import android.util.Log;
import java.util.concurrent.Future;

public class WebSocketConnection {
  public final Logger logger = new Logger();
  public Future<?> openTimeout;
  public boolean opened, closed;
  public Delegate delegate;

  public interface Delegate {
    void onDisconnect(boolean everConnected);
  }

  /** Runs once the socket is open (the keep-alive ping is not kept here). */
  public void afterOpen() {}

  public static void handleClose(WebSocketConnection connection) {
    if (connection.closed) return;
    connection.closed = true;
    if (connection.openTimeout != null) connection.openTimeout.cancel(false);
    if (connection.delegate != null) connection.delegate.onDisconnect(connection.opened);
  }

  public static final class SocketClient {
    public final WebSocketConnection this$0;

    public SocketClient(WebSocketConnection connection) {
      this$0 = connection;
    }
  }

  public static final class Logger {
    public boolean isDebugEnabled() {
      return Log.isLoggable("WebSocket", Log.DEBUG);
    }

    public void debug(String message, Throwable t) {
      Log.d("WebSocket", message, t);
    }
  }
}
