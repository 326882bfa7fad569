/*
 * Runnable for a socket client's open: it cancels the owning connection's open timeout, marks the
 * connection opened, logs at debug level, and then calls afterOpen, so afterOpen already sees
 * opened as true.
 */
package app.socket;

public final /* synthetic */ class OpenHandler implements Runnable {
    public final /* synthetic */ WebSocketConnection.SocketClient owner;

    @Override
    public final void run() {
        WebSocketConnection connection = owner.this$0;
        connection.openTimeout.cancel(false);
        connection.opened = true;
        if (connection.logger.isDebugEnabled()) {
            connection.logger.debug("websocket opened", null);
        }
        connection.afterOpen();
    }


    public /* synthetic */ OpenHandler(WebSocketConnection.SocketClient owner) {
        this.owner = owner;
    }
}
