/*
 * Checked exception that carries a connection status and builds its message from that status's
 * numeric code.
 */
package apierrors;

import connection.ConnectionStatus;

public class ServiceException extends Exception {

    public final ConnectionStatus status;

    public ServiceException(ConnectionStatus status) {
        super("Status " + status.code);
        this.status = status;
    }
}
