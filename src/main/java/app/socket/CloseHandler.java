/*
 * Runnable for a socket client's close: when run, it logs "closed" at debug level on the owning
 * WebSocketConnection and then passes that connection to WebSocketConnection.handleClose.
 */
package app.socket;

public final /* synthetic */ class CloseHandler implements Runnable {
    public final /* synthetic */ WebSocketConnection.SocketClient owner;

    @Override
    public final void run() {
        WebSocketConnection connection = owner.this$0;
        if (connection.logger.isDebugEnabled()) {
            connection.logger.debug("closed", null);
        }
        WebSocketConnection.handleClose(connection);
    }


    public /* synthetic */ CloseHandler(WebSocketConnection.SocketClient owner) {
        this.owner = owner;
    }
}
