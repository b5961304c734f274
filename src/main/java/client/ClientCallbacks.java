/*
 * Marker interface that adds nothing to FailureListener's single status method.
 */
package client;

import clientapi.FailureListener;

public interface ClientCallbacks extends FailureListener {
}
