/*
 * Mutable task outcome that holds a result, an exception and a canceled flag; it counts as
 * successful only when it is not canceled and no exception is set.
 */
package tasks;

public final class PendingTask {

    public boolean canceled;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        return !canceled && exception == null;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
