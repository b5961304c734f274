/*
 * Turns a finished PendingTask into an app set ID result object.
 */
package tasks;

public interface TaskContinuation {
    Object resolveAppSetId(PendingTask task);
}
