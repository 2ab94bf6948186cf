/*
 * Timeout task that closes its socket when the timer fires, and builds the SocketTimeoutException
 * reported for such a timeout.
 */
package net.calnovan;

import timeout.TimeoutTask;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutCloser extends TimeoutTask {
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
    }

    /**
     * Close failures are only logged, so no ordinary Exception escapes the timeout path; an
     * AssertionError is swallowed only when isSocketCloseError accepts it, and is rethrown
     * otherwise.
     */
    @Override
    public final void onTimeout() {
        Socket socket = this.socket;
        try {
            socket.close();
            return;
        } catch (Exception exception) {
            BillingClientWrapper.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, exception);
        } catch (AssertionError error) {
            if (!BillingClientWrapper.isSocketCloseError(error)) {
                throw error;
            }
            BillingClientWrapper.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, error);
        }
    }

    /**
     * Wraps any cause in a SocketTimeoutException with the message timeout; a null cause leaves
     * the cause unset.
     */
    public IOException toTimeoutException(IOException cause) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }
}
