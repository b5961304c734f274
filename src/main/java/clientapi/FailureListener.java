/*
 * Single-method listener that receives a ConnectionStatus through a method named setListener.
 */
package clientapi;

import connection.ConnectionStatus;

public interface FailureListener {
    void setListener(ConnectionStatus status);
}
