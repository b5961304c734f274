/*
 * Single callback that asks an implementer to stop a refresh in progress.
 */
package refresh;

public interface RefreshListener {
    void stopRefreshing();
}
